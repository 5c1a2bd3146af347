// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.db;

import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.db.table.Table;

import java.util.HashMap;
import java.util.Map;

public class Database {
    private static final Map<Class<?>, Table<?>> tables = new HashMap<>();

    @SuppressWarnings("unchecked")
    public static <M extends Model> Table<M> getTable(Class<M> modelClass) {
        return (Table<M>) tables.computeIfAbsent(modelClass, c -> new Table<>(modelClass));
    }
}
