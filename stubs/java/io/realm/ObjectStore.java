/*
 * Stand-in for Realm (Realm Java 1.x-2.x), internal part: the in-memory store of one Realm
 * path, shared by every Realm instance opened on it. It keeps the stored model instances per class,
 * one write transaction at a time, a version that changes with every write, and the listeners told
 * after each commit.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class ObjectStore {

    private final Map<Class<?>, List<RealmObject>> mTables = new HashMap<>();
    private final ReentrantLock mWriteLock = new ReentrantLock();
    private final List<Runnable> mListeners = new CopyOnWriteArrayList<>();
    private volatile long mVersion;
    /** Membership of every table when the running write transaction began, to roll back to. */
    private Map<Class<?>, List<RealmObject>> mSnapshot;
    private long mSnapshotVersion;
    private boolean mDeletedInTransaction;

    /**
     * As in Realm, another thread reads the last committed state while a write transaction runs:
     * which objects are stored, and the version.
     */
    private Map<Class<?>, List<RealmObject>> readTables() {
        // Another thread gets the snapshot lists, but the objects in them are the very instances
        // being written, so field changes made inside a running transaction show to it at once;
        // Realm keeps each reader on its own committed version.
        return mSnapshot != null && !mWriteLock.isHeldByCurrentThread() ? mSnapshot : mTables;
    }

    synchronized long version() {
        return mSnapshot != null && !mWriteLock.isHeldByCurrentThread() ? mSnapshotVersion : mVersion;
    }

    synchronized List<RealmObject> rows(Class<?> clazz) {
        List<RealmObject> table = readTables().get(clazz);
        return table == null ? new ArrayList<RealmObject>() : new ArrayList<>(table);
    }

    synchronized RealmObject findByPrimaryKey(Class<?> clazz, Field primaryKey, Object value) {
        List<RealmObject> table = readTables().get(clazz);
        if (table != null) {
            for (RealmObject row : table) {
                Object key = ModelFields.get(primaryKey, row);
                if (value == null ? key == null : value.equals(key)) {
                    return row;
                }
            }
        }
        return null;
    }

    synchronized void add(RealmObject object) {
        List<RealmObject> table = mTables.get(object.getClass());
        if (table == null) {
            table = new ArrayList<>();
            mTables.put(object.getClass(), table);
        }
        table.add(object);
        object.mStore = this;
        object.mDeleted = false;
        mVersion++;
    }

    synchronized void remove(RealmObject object) {
        List<RealmObject> table = mTables.get(object.getClass());
        if (table != null) {
            for (Iterator<RealmObject> it = table.iterator(); it.hasNext(); ) {
                if (it.next() == object) {
                    it.remove();
                }
            }
        }
        object.mDeleted = true;
        mDeletedInTransaction = true;
        mVersion++;
    }

    synchronized void removeAll(Class<?> clazz) {
        List<RealmObject> table = mTables.remove(clazz);
        if (table != null) {
            for (RealmObject object : table) {
                object.mDeleted = true;
            }
        }
        mDeletedInTransaction = true;
        mVersion++;
    }

    boolean isInTransaction() {
        return mWriteLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    void beginWrite() {
        if (isInTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        mWriteLock.lock();
        synchronized (this) {
            mSnapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> entry : mTables.entrySet()) {
                mSnapshot.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
            mSnapshotVersion = mVersion;
            mDeletedInTransaction = false;
        }
    }

    /**
     * As in Realm, a link to a deleted object reads null afterwards and a list no longer holds it.
     */
    void commitWrite() {
        try {
            synchronized (this) {
                if (mDeletedInTransaction) {
                    // Until commit, links and lists in other stored objects still reach an object
                    // deleted in this transaction; in Realm they lose it as soon as it is deleted.
                    unlinkDeleted();
                }
                mSnapshot = null;
                mVersion++;
            }
        } finally {
            mWriteLock.unlock();
        }
        // Listeners run right here on the committing thread, after the lock is released; Realm
        // delivers change notifications later, through the looper of each listening Realm's own
        // thread.
        for (Runnable listener : mListeners) {
            listener.run();
        }
    }

    /**
     * Restores which objects are stored; changes made to fields of stored objects stay.
     */
    void cancelWrite() {
        try {
            synchronized (this) {
                for (List<RealmObject> table : mTables.values()) {
                    for (RealmObject object : table) {
                        object.mStore = null;
                    }
                }
                mTables.clear();
                for (Map.Entry<Class<?>, List<RealmObject>> entry : mSnapshot.entrySet()) {
                    for (RealmObject object : entry.getValue()) {
                        object.mStore = this;
                        object.mDeleted = false;
                    }
                    mTables.put(entry.getKey(), entry.getValue());
                }
                mSnapshot = null;
                mVersion++;
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    void addListener(Runnable listener) {
        mListeners.add(listener);
    }

    void removeListener(Runnable listener) {
        mListeners.remove(listener);
    }

    private void unlinkDeleted() {
        for (List<RealmObject> table : mTables.values()) {
            for (RealmObject row : table) {
                for (Field field : ModelFields.of(row.getClass())) {
                    Object value = ModelFields.get(field, row);
                    if (value instanceof RealmObject && ((RealmObject) value).mDeleted) {
                        ModelFields.set(field, row, null);
                    } else if (value instanceof RealmList) {
                        for (Iterator<?> it = ((RealmList<?>) value).iterator(); it.hasNext(); ) {
                            Object element = it.next();
                            if (element instanceof RealmObject && ((RealmObject) element).mDeleted) {
                                it.remove();
                            }
                        }
                    }
                }
            }
        }
    }
}
