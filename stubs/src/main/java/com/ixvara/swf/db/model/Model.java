// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.db.model;

public interface Model {
    Long getId();
    void save();
}
