/*
 * Walks an object's class and its superclasses up to Object, collecting every required @DocField
 * field whose value is null or blank, and folds their names into one message. For example, a
 * VirgoUserAddReqBO with userName "  " and userRole null yields
 * "必填参数为空：userName(用户名)，userRole(用户角色：1管理员，2普通用户)".
 */
package com.zenronix.utils.generatedoc.util;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks the fields marked @DocField(required = true), inherited ones included.
 */
public final class ArgValidator {

    /**
     * Only static use; no instances.
     */
    private ArgValidator() {
    }

    /**
     * Returns a message naming every required field that is null or a blank String; null when all
     * are present.
     */
    public static String validateArg(Object arg) {
        if (arg == null) {
            return "入参对象不能为空";
        }
        List<String> missing = new ArrayList<>();
        // Subclass fields come first. Within one class the order follows getDeclaredFields, which
        // the JVM does not promise.
        for (Class<?> c = arg.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                DocField doc = field.getAnnotation(DocField.class);
                // Static fields have no per-object value, so they are never checked.
                if (doc == null || !doc.required() || Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // Needed to read private fields such as the Lombok-backed ones in the request BOs.
                field.setAccessible(true);
                Object value;
                try {
                    value = field.get(arg);
                } catch (IllegalAccessException e) {
                    // A field that cannot be read counts as missing.
                    value = null;
                }
                if (isEmpty(value)) {
                    // Without a description only the field name appears, for example "userId"
                    // instead of "userId(用户ID)".
                    missing.add(doc.desc().isEmpty() ? field.getName() : field.getName() + "(" + doc.desc() + ")");
                }
            }
        }
        return missing.isEmpty() ? null : "必填参数为空：" + String.join("，", missing);
    }

    private static boolean isEmpty(Object value) {
        // Only text is blank-checked. Numbers such as 0, false and empty collections count as
        // present; trim strips spaces and control characters, so "\t" is blank.
        return value == null || value instanceof CharSequence && value.toString().trim().isEmpty();
    }
}
