package com.zenronix.utils.generatedoc;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * Turns a service interface into a plain-text document: each method with its request and response
 * classes and their fields (name, type, required flag, @DocField text).
 */
public final class CodeToDocUtil {

    private static final String INDENT = "    ";

    private CodeToDocUtil() {
    }

    /**
     * Describes every method the interface declares, in name order.
     */
    public static String parseInterface(Class<?> itf) {
        StringBuilder sb = new StringBuilder();
        sb.append("接口: ").append(itf.getName()).append('\n');
        // getDeclaredMethods leaves out methods inherited from super-interfaces and returns them
        // in no fixed order.
        Method[] methods = itf.getDeclaredMethods();
        // Sorting by name, then by parameter count, keeps the output the same across runs.
        // Overloads with equal counts keep the order reflection gave.
        Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::getParameterCount));
        for (Method method : methods) {
            // Static and synthetic methods are skipped; default methods are still described.
            if (method.isSynthetic() || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            sb.append('\n').append("方法: ").append(method.getName()).append('\n');
            // Each parameter gets its own block. A primitive or void type prints only its name and
            // the header row, because it has no fields or superclass.
            for (Class<?> reqType : method.getParameterTypes()) {
                describe("请求参数: ", reqType, sb);
            }
            describe("返回参数: ", method.getReturnType(), sb);
        }
        return sb.toString();
    }

    /**
     * Writes the class name and one line per field: own fields first, then inherited ones not
     * hidden by a subclass.
     */
    private static void describe(String title, Class<?> cls, StringBuilder sb) {
        sb.append(INDENT).append(title).append(cls.getSimpleName()).append('\n');
        sb.append(INDENT).append(INDENT).append("字段 | 类型 | 是否必填 | 说明").append('\n');
        // Subclasses are visited first, so a superclass field with the same name as a subclass
        // field is skipped.
        Set<String> seen = new HashSet<>();
        // Stops at Object or at a null superclass, which covers interfaces and primitive types.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || !seen.add(field.getName())) {
                    continue;
                }
                DocField doc = field.getAnnotation(DocField.class);
                sb.append(INDENT).append(INDENT).append(field.getName())
                        .append(" | ").append(field.getType().getSimpleName())
                        .append(" | ").append(doc != null && doc.required() ? "是" : "否")
                        .append(" | ").append(doc == null ? "" : doc.desc()).append('\n');
            }
        }
    }
}
