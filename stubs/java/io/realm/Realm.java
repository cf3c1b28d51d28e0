/*
 * Stand-in for Realm (Realm Java 1.x-2.x): an in-memory object store. Stored objects are the
 * model instances themselves, copied in by reflection (keyed by @PrimaryKey, links and RealmLists
 * included); every Realm instance of one configuration path shares one store. Only the members the
 * app and library call.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    private static final Object DEFAULT_MODULE = new Object();
    private static final Map<String, ObjectStore> sStores = new HashMap<>();
    private static RealmConfiguration sDefaultConfiguration;

    private final RealmConfiguration mConfiguration;
    final ObjectStore mStore;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration, ObjectStore store) {
        mConfiguration = configuration;
        mStore = store;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        sDefaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (sDefaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        ObjectStore store = sStores.get(sDefaultConfiguration.getPath());
        if (store == null) {
            store = new ObjectStore();
            sStores.put(sDefaultConfiguration.getPath(), store);
        }
        // A new Realm on every call, with no per-thread cache or reference count, and none ever
        // refuses use after close(); Realm hands a thread its cached instance and throws
        // IllegalStateException when a closed one is used.
        return new Realm(sDefaultConfiguration, store);
    }

    /**
     * Drops everything stored under the configuration's path.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        // The store is dropped even while Realm instances on the path are open, and those
        // instances keep the old store; Realm throws IllegalStateException when an instance of the
        // path is still open.
        return sStores.remove(configuration.getPath()) != null;
    }

    /**
     * The module of the app's own model classes; the in-memory store keeps every model class.
     */
    public static Object getDefaultModule() {
        return DEFAULT_MODULE;
    }

    public String getPath() {
        return mConfiguration.getPath();
    }

    /**
     * Nothing is held per instance: the store lives as long as its path is not deleted.
     */
    public void close() {
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Runs the transaction under the store's write lock and commits; if it throws, the stored objects
     * are those of before and the exception is rethrown.
     */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        mStore.beginWrite();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            mStore.cancelWrite();
            throw e;
        }
        mStore.commitWrite();
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        mStore.checkInTransaction();
        E object = ModelFields.newInstance(clazz);
        for (Field field : ModelFields.of(clazz)) {
            if (field.getType() == RealmList.class) {
                ModelFields.set(field, object, new RealmList<>());
            }
        }
        // Stored objects are plain model instances, so a setter called on one changes the stored
        // data even outside a transaction, where Realm would throw IllegalStateException.
        mStore.add((RealmObject) object);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNull(object);
        mStore.checkInTransaction();
        return copy(object, false, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        mStore.checkInTransaction();
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            copies.add(copy(object, false, cache));
        }
        return copies;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNull(object);
        checkHasPrimaryKey(object.getClass());
        mStore.checkInTransaction();
        return copy(object, true, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        mStore.checkInTransaction();
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            checkNotNull(object);
            checkHasPrimaryKey(object.getClass());
            copies.add(copy(object, true, cache));
        }
        return copies;
    }

    /**
     * Deep, unmanaged copies of stored objects.
     */
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        Map<Object, Object> cache = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            RealmObject stored = (RealmObject) object;
            if (stored.mStore == null || stored.mDeleted) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add(detach(object, cache));
        }
        return copies;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        mStore.checkInTransaction();
        mStore.removeAll(clazz);
    }

    @SuppressWarnings("unchecked")
    private <E> E copy(E source, boolean update, Map<Object, Object> cache) {
        RealmObject object = (RealmObject) source;
        if (object.mStore == mStore && !object.mDeleted) {
            return source;
        }
        if (cache.containsKey(source)) {
            return (E) cache.get(source);
        }
        Class<?> clazz = source.getClass();
        Field primaryKey = ModelFields.primaryKey(clazz);
        RealmObject target = null;
        if (primaryKey != null) {
            Object key = ModelFields.get(primaryKey, source);
            target = mStore.findByPrimaryKey(clazz, primaryKey, key);
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " in " + clazz.getSimpleName());
            }
        }
        boolean isNew = target == null;
        if (isNew) {
            target = (RealmObject) ModelFields.newInstance(clazz);
        }
        cache.put(source, target);
        for (Field field : ModelFields.of(clazz)) {
            Object value = ModelFields.get(field, source);
            if (value instanceof RealmObject) {
                value = copy(value, update, cache);
            } else if (value instanceof RealmList || field.getType() == RealmList.class) {
                RealmList<RealmModel> list = new RealmList<>();
                if (value != null) {
                    for (Object element : (RealmList<?>) value) {
                        list.add((RealmModel) copy(element, update, cache));
                    }
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            ModelFields.set(field, target, value);
        }
        if (isNew) {
            mStore.add(target);
        }
        return (E) target;
    }

    @SuppressWarnings("unchecked")
    private <E> E detach(E source, Map<Object, Object> cache) {
        if (cache.containsKey(source)) {
            return (E) cache.get(source);
        }
        Object target = ModelFields.newInstance(source.getClass());
        cache.put(source, target);
        for (Field field : ModelFields.of(source.getClass())) {
            Object value = ModelFields.get(field, source);
            if (value instanceof RealmObject) {
                value = detach(value, cache);
            } else if (value instanceof RealmList) {
                RealmList<RealmModel> list = new RealmList<>();
                for (Object element : (RealmList<?>) value) {
                    list.add((RealmModel) detach(element, cache));
                }
                value = list;
            } else if (value instanceof Date) {
                value = new Date(((Date) value).getTime());
            }
            ModelFields.set(field, target, value);
        }
        return (E) target;
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    private static void checkHasPrimaryKey(Class<?> clazz) {
        if (ModelFields.primaryKey(clazz) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.toString());
        }
    }
}
