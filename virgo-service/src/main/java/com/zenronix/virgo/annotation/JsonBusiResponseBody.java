/*
 * Marker annotation with no members, kept at runtime so it can be read by reflection on methods or
 * classes.
 */
package com.zenronix.virgo.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface JsonBusiResponseBody {
}
