package com.zenronix.utils.generatedoc.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a request or response field: its text for the interface document and whether
 * ArgValidator requires it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DocField {

    /**
     * 字段说明
     */
    String desc() default "";

    /**
     * 是否必填
     */
    boolean required() default false;
}
