/*
 * Turns a dotted path such as a.b.C.FIELD into the string form of that public static field's
 * value, caching successes. format splits the path at its last dot into a class name and a field
 * name. getStaticFieldValue then loads the class through the context class loader and reads the
 * field reflectively. Any failure yields null.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.apache.commons.lang3.ClassUtils;

/**
 * This class resolves static field values from their name while caching the results to improve performance.
 */
public class StaticFieldResolver extends StringFormatter {

    /**
     * Static, so every instance shares it. Holds only non-null string results, keyed by the full
     * dotted path.
     */
    public static final ConcurrentHashMap resolvedNameCache = new ConcurrentHashMap();
    public static final StaticFieldResolver INSTANCE  = new StaticFieldResolver();

    /**
     * Loads the class, retrying with '$' for nested class names, and reads the public static field.
     */
    public static Object getStaticFieldValue(String className, String fieldName) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        HashMap primitiveWrapperMap = ClassUtils.a;
        ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
        if (classLoader == null) {
            classLoader = ClassUtils.class.getClassLoader();
        }
        Class<?> clazz = null;
        // When loading fails, the last dot becomes '$' and the load is retried, so a.Outer.Inner
        // becomes a.Outer$Inner. Once no dot remains, ClassNotFoundException is thrown.
        do {
            try {
                // A hit in the ClassUtils.a map skips Class.forName entirely.
                clazz = (Class) primitiveWrapperMap.get(className);
                if (clazz == null) {
                    // Passing initialize true runs the class's static initializers before the
                    // field is read.
                    clazz = Class.forName(ClassUtils.b(className), true, classLoader);
                }
            } catch (ClassNotFoundException e) {
                int lastDotIndex = className.lastIndexOf('.');
                if (lastDotIndex == -1) {
                    throw new ClassNotFoundException(className);
                }
                className = new StringBuilder(className.substring(0, lastDotIndex)).append('$').append(className.substring(1 + lastDotIndex)).toString();
            }
        } while (clazz == null);
        if (clazz == null) {
            return null;
        }
        // getField finds only public fields, inherited ones included. get(null) needs a static
        // field and throws for an instance field, which format turns into null.
        Field field = clazz.getField(fieldName);
        return field.get(null);
    }

    @Override
    public final synchronized String format(String fieldPath) {
        if (fieldPath == null) {
            return null;
        }

        String resolvedValue = (String) resolvedNameCache.get(fieldPath);
        if (resolvedValue != null) {
            return resolvedValue;
        }

        // A path with no dot cannot name a class member, so it returns null without caching.
        int lastDotIndex =  fieldPath.lastIndexOf('.');
        if (lastDotIndex < 0) {
            return null;
        }

        String className = fieldPath.substring(0, lastDotIndex);
        String fieldName = fieldPath.substring(lastDotIndex + 1);

        try {
            Object fieldValue = getStaticFieldValue(className, fieldName);
            // A null field value is returned as null and not cached, so the next call repeats the
            // reflective lookup.
            if (fieldValue != null) {
                resolvedValue = Objects.toString(fieldValue, null);
                resolvedNameCache.put(fieldPath, resolvedValue);
            }
            return resolvedValue;
        } catch (Exception e) {
            return null;
        }
    }
}
