// Stand-in for the maker's framework, for this build.
package com.ixvara.swf.sql;

public enum Operator {
    EQ
}
