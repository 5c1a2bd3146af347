// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.sql;

import com.ixvara.swf.db.Database;
import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.db.table.Table;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class Select {
    private Table<?> table;
    private Expression where;
    private Comparator<Map<String, Object>> order = (a, b) -> 0;

    public Select from(Class<? extends Model> modelClass) {
        table = Database.getTable(modelClass);
        return this;
    }

    public String getPool() {
        return "memory";
    }

    public Select where(Expression expression) {
        where = expression;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Select orderBy(String orderBy) {
        String[] words = orderBy.split(" ");
        order = Comparator.comparing(record -> (Comparable<Object>) record.get(words[0]));
        if (words.length > 1 && words[1].equals("DESC")) {
            order = order.reversed();
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    public <M extends Model> List<M> execute(int max) {
        return (List<M>) table.getRecords().stream()
                .filter(record -> Objects.equals(record.get(where.column), where.value))
                .sorted(order).limit(max).map(table::toModel).collect(Collectors.toList());
    }
}
