// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.sql;

public class Expression {
    final String column;
    final Object value;

    public Expression(String pool, String column, Operator operator, Object value) {
        this.column = column;
        this.value = value;
    }
}
