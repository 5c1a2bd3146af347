// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.db.table;

import com.ixvara.swf.db.annotations.column.UNIQUE_KEY;
import com.ixvara.swf.db.model.Model;
import com.ixvara.swf.sql.Expression;
import com.ixvara.swf.sql.Operator;
import com.ixvara.swf.sql.Select;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

public class Table<M extends Model> {
    private final Class<M> modelClass;
    private final Map<Long, Map<String, Object>> records = new TreeMap<>();

    public Table(Class<M> modelClass) {
        this.modelClass = modelClass;
    }

    public M newRecord() {
        return toModel(new HashMap<>());
    }

    public Collection<Map<String, Object>> getRecords() {
        return records.values();
    }

    /** A new record over a copy of the values; other methods than columns run on the model's XImpl. */
    public M toModel(Map<String, Object> values) {
        Map<String, Object> copy = new HashMap<>(values);
        return modelClass.cast(Proxy.newProxyInstance(modelClass.getClassLoader(), new Class<?>[]{modelClass},
                (proxy, method, args) -> invoke(copy, proxy, method, args)));
    }

    private Object invoke(Map<String, Object> values, Object proxy, Method method, Object[] args) throws Exception {
        String name = method.getName();
        Class<?> type = method.getReturnType();
        if (method.getDeclaringClass() == Object.class) {
            return method.invoke(values, args);
        } else if (name.equals("save")) {
            save(values);
            return null;
        } else if (name.startsWith("set")) {
            values.put(column(name), args[0]);
            return null;
        } else if (name.startsWith("get")) {
            if (Model.class.isAssignableFrom(type)) {
                Number id = (Number) values.get(column(name) + "_ID");
                return select(type, "ID", id == null ? null : id.longValue()).stream().findFirst().orElse(null);
            } else if (type == List.class) {
                Object child = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
                return select(child, column("get" + modelClass.getSimpleName()) + "_ID", values.get("ID"));
            }
            return values.get(column(name));
        }
        Object impl = Class.forName(modelClass.getName() + "Impl").getConstructor(modelClass).newInstance(proxy);
        return impl.getClass().getMethod(name, method.getParameterTypes()).invoke(impl, args);
    }

    /** getStartDate and setStartDate give START_DATE. */
    private static String column(String method) {
        return method.substring(3).replaceAll("(?<=.)(?=[A-Z])", "_").toUpperCase();
    }

    @SuppressWarnings("unchecked")
    private static List<?> select(Object modelClass, String column, Object value) {
        Select select = new Select().from((Class<? extends Model>) modelClass);
        return select.where(new Expression(select.getPool(), column, Operator.EQ, value)).execute(Integer.MAX_VALUE);
    }

    private void save(Map<String, Object> values) {
        List<String> key = new ArrayList<>();
        for (Method method : modelClass.getMethods()) {
            if (method.isAnnotationPresent(UNIQUE_KEY.class)) {
                key.add(column(method.getName()));
            }
        }
        for (Map<String, Object> record : records.values()) {
            if (!key.isEmpty() && !record.get("ID").equals(values.get("ID"))
                    && key.stream().allMatch(c -> Objects.equals(record.get(c), values.get(c)))) {
                throw new IllegalStateException(modelClass.getSimpleName() + " already has a record with these " + key);
            }
        }
        values.putIfAbsent("ID", records.size() + 1L);
        records.put((Long) values.get("ID"), new HashMap<>(values));
    }
}
