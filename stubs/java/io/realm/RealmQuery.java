/*
 * Stand-in for Realm's RealmQuery (Realm Java 1.x-2.x): conditions on field names (dotted
 * link paths included) checked against the model class when added, evaluated by scanning the stored
 * objects. As in Realm, an unknown field or a value of the wrong type throws IllegalArgumentException.
 * Conditions are joined by AND; a group changes nothing without or(), which no caller uses.
 */
package io.realm;

import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RealmQuery<E extends RealmModel> {

    private static final int EQUAL = 0;
    private static final int NOT_EQUAL = 1;
    private static final int GREATER = 2;

    private final Realm mRealm;
    private final Class<E> mClass;
    /** The results this query narrows (RealmResults.where()), or null to search the whole class. */
    private final RealmResults<E> mBase;
    private final List<Condition> mConditions = new ArrayList<>();
    private Field mSortField;
    private Sort mSortOrder;
    private Field mDistinctField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this(realm, clazz, null);
    }

    RealmQuery(Realm realm, Class<E> clazz, RealmResults<E> base) {
        mRealm = realm;
        mClass = clazz;
        mBase = base;
    }

    RealmQuery<E> narrow(RealmResults<E> base) {
        return new RealmQuery<>(mRealm, mClass, base);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, EQUAL, value, String.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, EQUAL, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, EQUAL, value, Long.class);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, EQUAL, value, Boolean.class);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, NOT_EQUAL, value, String.class);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, GREATER, value, Long.class);
    }

    public RealmQuery<E> greaterThan(String fieldName, Date value) {
        return add(fieldName, GREATER, value, Date.class);
    }

    public RealmQuery<E> beginGroup() {
        return this;
    }

    public RealmQuery<E> endGroup() {
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, mRealm);
    }

    /**
     * The in-memory store answers at once, so the results are loaded when returned.
     */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String fieldName) {
        return findAllSorted(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        mSortField = ModelFields.named(mClass, fieldName);
        if (kind(mSortField.getType()) == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "': sorting is not supported on its type.");
        }
        mSortOrder = sortOrder;
        return findAll();
    }

    /**
     * As Realm 1.x-2.x, only on an indexed or primary key field; keeps the first object of each value.
     */
    public RealmResults<E> distinct(String fieldName) {
        mDistinctField = ModelFields.named(mClass, fieldName);
        if (!mDistinctField.isAnnotationPresent(Index.class) && !mDistinctField.isAnnotationPresent(PrimaryKey.class)) {
            throw new IllegalArgumentException("Field '" + fieldName + "' must be indexed in order to use it for distinct queries.");
        }
        return findAll();
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return evaluate().size();
    }

    /**
     * A long for integer fields, a double for float and double fields; 0 when nothing matches.
     */
    public Number sum(String fieldName) {
        Field field = ModelFields.named(mClass, fieldName);
        Class<?> kind = kind(field.getType());
        if (kind == Long.class) {
            long sum = 0;
            for (E row : evaluate()) {
                sum += ((Number) ModelFields.get(field, row)).longValue();
            }
            return sum;
        } else if (kind == Double.class) {
            double sum = 0;
            for (E row : evaluate()) {
                sum += ((Number) ModelFields.get(field, row)).doubleValue();
            }
            return sum;
        }
        throw new IllegalArgumentException("Field '" + fieldName + "': type mismatch. Was " + field.getType().getSimpleName() + ", expected a number.");
    }

    @SuppressWarnings("unchecked")
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        Iterable<?> candidates = mBase != null ? new ArrayList<>(mBase) : mRealm.mStore.rows(mClass);
        for (Object candidate : candidates) {
            if (matches(candidate)) {
                rows.add((E) candidate);
            }
        }
        if (mDistinctField != null) {
            Set<Object> seen = new HashSet<>();
            List<E> distinct = new ArrayList<>();
            for (E row : rows) {
                if (seen.add(ModelFields.get(mDistinctField, row))) {
                    distinct.add(row);
                }
            }
            rows = distinct;
        }
        if (mSortField != null) {
            final Field sortField = mSortField;
            final int direction = mSortOrder == Sort.DESCENDING ? -1 : 1;
            Collections.sort(rows, new Comparator<E>() {
                @Override
                public int compare(E first, E second) {
                    return direction * compareValues(ModelFields.get(sortField, first), ModelFields.get(sortField, second));
                }
            });
        }
        return rows;
    }

    private boolean matches(Object row) {
        for (Condition condition : mConditions) {
            if (!condition.matches(row)) {
                return false;
            }
        }
        return true;
    }

    private RealmQuery<E> add(String fieldPath, int operator, Object value, Class<?> expectedKind) {
        String[] names = fieldPath.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> clazz = mClass;
        for (int i = 0; i < names.length; i++) {
            path[i] = ModelFields.named(clazz, names[i]);
            if (i < names.length - 1) {
                clazz = path[i].getType();
                // A RealmList along the path fails this check and throws, while Realm accepts a
                // list in a link path and matches a row when any element of the list meets the
                // condition.
                if (!RealmObject.class.isAssignableFrom(clazz)) {
                    throw new IllegalArgumentException("Invalid query: field '" + names[i] + "' in '" + fieldPath + "' is not a link to an object.");
                }
            }
        }
        Class<?> kind = kind(path[path.length - 1].getType());
        if (kind != expectedKind) {
            throw new IllegalArgumentException("Field '" + fieldPath + "': type mismatch. Was "
                    + path[path.length - 1].getType().getSimpleName() + ", expected " + expectedKind.getSimpleName() + ".");
        }
        mConditions.add(new Condition(path, operator, value));
        return this;
    }

    /**
     * The Realm column type of a Java field type, as the class of the values compared; null for links.
     */
    private static Class<?> kind(Class<?> type) {
        if (type == String.class) {
            return String.class;
        } else if (type == long.class || type == Long.class || type == int.class || type == Integer.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class) {
            return Long.class;
        } else if (type == double.class || type == Double.class || type == float.class || type == Float.class) {
            return Double.class;
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.class;
        } else if (type == Date.class) {
            return Date.class;
        }
        return null;
    }

    /**
     * Null sorts before any value, as in Realm.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object first, Object second) {
        if (first == null || second == null) {
            return first == null ? (second == null ? 0 : -1) : 1;
        }
        if (first instanceof Number && !(first instanceof Double || first instanceof Float)) {
            return Long.compare(((Number) first).longValue(), ((Number) second).longValue());
        }
        if (first instanceof Number) {
            return Double.compare(((Number) first).doubleValue(), ((Number) second).doubleValue());
        }
        return ((Comparable) first).compareTo(second);
    }

    private static final class Condition {
        private final Field[] mPath;
        private final int mOperator;
        private final Object mValue;

        Condition(Field[] path, int operator, Object value) {
            mPath = path;
            mOperator = operator;
            mValue = value;
        }

        /**
         * A row whose link along the path is null matches no condition.
         */
        boolean matches(Object row) {
            Object object = row;
            for (int i = 0; i < mPath.length - 1; i++) {
                object = ModelFields.get(mPath[i], object);
                if (object == null) {
                    return false;
                }
            }
            Object value = ModelFields.get(mPath[mPath.length - 1], object);
            switch (mOperator) {
                case EQUAL:
                    return mValue == null ? value == null : value != null && compareValues(value, mValue) == 0;
                case NOT_EQUAL:
                    return mValue == null ? value != null : value == null || compareValues(value, mValue) != 0;
                default:
                    return value != null && mValue != null && compareValues(value, mValue) > 0;
            }
        }
    }
}
