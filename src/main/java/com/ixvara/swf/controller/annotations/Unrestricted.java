package com.ixvara.swf.controller.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Allows method to be accessible without any constraints.
 *
 */
@Retention(RetentionPolicy.RUNTIME) @Target({ElementType.METHOD})
public @interface Unrestricted {
}
