// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.db.table;

import com.ixvara.swf.db.model.Model;

public class ModelImpl<M extends Model> {
    private M proxy;

    public ModelImpl() {
    }

    public ModelImpl(M proxy) {
        this.proxy = proxy;
    }

    public M getProxy() {
        return proxy;
    }
}
