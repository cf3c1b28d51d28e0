/*
 * Stand-in for Realm (Realm Java 1.x-2.x), internal part: the persisted fields of a model
 * class, read by reflection. A field is persisted unless it is static, transient or marked @Ignore.
 */
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class ModelFields {

    private static final Map<Class<?>, List<Field>> sFields = new ConcurrentHashMap<>();

    private ModelFields() {
    }

    static List<Field> of(Class<?> clazz) {
        List<Field> fields = sFields.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            // Fields inherited from any superclass short of RealmObject are stored too, while
            // Realm's annotation processor rejects a model class that extends anything other than
            // RealmObject.
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)
                            && !field.isAnnotationPresent(Ignore.class) && !field.isSynthetic()) {
                        field.setAccessible(true);
                        fields.add(field);
                    }
                }
            }
            sFields.put(clazz, fields);
        }
        return fields;
    }

    static Field named(Class<?> clazz, String name) {
        for (Field field : of(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Field '" + name + "' does not exist in class " + clazz.getSimpleName() + ".");
    }

    static Field primaryKey(Class<?> clazz) {
        for (Field field : of(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            // setAccessible lets a private no-argument constructor serve here; Realm requires
            // model classes to have a public one.
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }
}
