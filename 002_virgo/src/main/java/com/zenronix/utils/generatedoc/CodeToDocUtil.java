package com.zenronix.utils.generatedoc;

import com.zenronix.utils.generatedoc.annotation.DocField;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.core.ResolvableType;

/**
 * Turns a service interface into a plain-text document: each method with its request and response
 * classes and their fields (name, type, required flag, @DocField text), project BOs nested.
 */
public final class CodeToDocUtil {

    /**
     * Classes under this package are described field by field; others are shown by type only.
     */
    private static final String PROJECT_PACKAGE = "com.zenronix.";

    private static final String INDENT = "    ";

    private CodeToDocUtil() {
    }

    /**
     * Describes every method the interface declares, in name order.
     */
    public static String parseInterface(Class<?> itf) {
        StringBuilder sb = new StringBuilder();
        sb.append("接口: ").append(itf.getName()).append('\n');
        Method[] methods = itf.getDeclaredMethods();
        Arrays.sort(methods, Comparator.comparing(Method::getName).thenComparing(Method::getParameterCount));
        for (Method method : methods) {
            if (method.isSynthetic() || Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            sb.append('\n').append("方法: ").append(method.getName()).append('\n');
            for (int i = 0; i < method.getParameterCount(); i++) {
                ResolvableType reqType = ResolvableType.forMethodParameter(method, i);
                sb.append(INDENT).append("请求参数: ").append(typeName(reqType)).append('\n');
                sb.append(INDENT).append(INDENT).append("字段 | 类型 | 是否必填 | 说明").append('\n');
                describe(reqType, INDENT + INDENT, new HashSet<>(), sb);
            }
            ResolvableType rspType = ResolvableType.forMethodReturnType(method);
            sb.append(INDENT).append("返回参数: ").append(typeName(rspType)).append('\n');
            sb.append(INDENT).append(INDENT).append("字段 | 类型 | 是否必填 | 说明").append('\n');
            describe(rspType, INDENT + INDENT, new HashSet<>(), sb);
        }
        return sb.toString();
    }

    /**
     * Writes one line per field of a project class (own fields first, then inherited ones not
     * hidden by a subclass) and descends into project BOs and their collections or arrays.
     */
    private static void describe(ResolvableType type, String indent, Set<Class<?>> path, StringBuilder sb) {
        Class<?> cls = type.resolve();
        if (cls == null || cls.isEnum() || cls.isInterface() || !cls.getName().startsWith(PROJECT_PACKAGE)) {
            return;
        }
        if (!path.add(cls)) {
            sb.append(indent).append("(循环引用 ").append(cls.getSimpleName()).append(", 见上文)").append('\n');
            return;
        }
        Set<String> seen = new HashSet<>();
        for (Field field : fields(cls)) {
            if (!seen.add(field.getName())) {
                continue;
            }
            ResolvableType fieldType = ResolvableType.forField(field, type);
            DocField doc = field.getAnnotation(DocField.class);
            sb.append(indent).append(field.getName())
                    .append(" | ").append(typeName(fieldType))
                    .append(" | ").append(doc != null && doc.required() ? "是" : "否")
                    .append(" | ").append(doc == null ? "" : doc.desc()).append('\n');
            ResolvableType nested = fieldType;
            if (fieldType.isArray()) {
                nested = fieldType.getComponentType();
            } else if (Collection.class.isAssignableFrom(fieldType.toClass())) {
                nested = fieldType.asCollection().getGeneric(0);
            }
            describe(nested, indent + INDENT, path, sb);
        }
        path.remove(cls);
    }

    private static List<Field> fields(Class<?> cls) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                    list.add(field);
                }
            }
        }
        return list;
    }

    private static String typeName(ResolvableType type) {
        Class<?> cls = type.resolve();
        if (cls == null) {
            return "Object";
        }
        if (cls.isArray()) {
            return typeName(type.getComponentType()) + "[]";
        }
        StringBuilder sb = new StringBuilder(cls.getSimpleName());
        if (type.hasGenerics()) {
            sb.append('<');
            ResolvableType[] generics = type.getGenerics();
            for (int i = 0; i < generics.length; i++) {
                sb.append(i > 0 ? ", " : "").append(typeName(generics[i]));
            }
            sb.append('>');
        }
        return sb.toString();
    }
}
