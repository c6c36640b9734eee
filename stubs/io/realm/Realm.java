// Stand-in for io.realm (Realm Java), whose native library does not load on the JVM: keeps objects in memory per configuration.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Every Realm opened with the same configuration (files folder and name) shares one store: a table of stored
 * copies per class.
 * Writes need a transaction; objects read back are the stored copies, and copyFromRealm detaches them.
 */
public class Realm implements Closeable {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;
    static File directory;

    private static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final ReentrantLock transaction = new ReentrantLock();
        final Map<Class<?>, List<RealmObject>> beforeTransaction = new HashMap<>();
    }

    private final Store store;
    private boolean closed;

    private Realm(Store store) {
        this.store = store;
    }

    /** Configurations built after this name stores in the app's files folder, so each app data folder has its own. */
    public static synchronized void init(Context context) {
        directory = context.getFilesDir();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        // A new Realm object is made on every call and shares the store. Realm itself reuses a
        // reference-counted instance per thread, which close then releases.
        return new Realm(STORES.computeIfAbsent(defaultConfiguration.path, path -> new Store()));
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Only the flag changes: no method of this stub checks it, so a closed instance still reads
     * and writes. Realm throws IllegalStateException when a closed instance is used.
     */
    @Override
    public void close() {
        closed = true;
    }

    /**
     * The lock is reentrant, so a second begin on the same thread succeeds here and retakes the
     * snapshot, and the first commit does not end the transaction. Realm throws
     * IllegalStateException for nested transactions.
     */
    public void beginTransaction() {
        store.transaction.lock();
        synchronized (store) {
            store.beforeTransaction.clear();
            store.tables.forEach((clazz, rows) -> store.beforeTransaction.put(clazz, new ArrayList<>(rows)));
        }
    }

    /**
     * Commit only releases the lock, since writes went straight into the tables; this stub has no
     * change listeners to notify, unlike Realm.
     */
    public void commitTransaction() {
        store.transaction.unlock();
    }

    public boolean isInTransaction() {
        return store.transaction.isHeldByCurrentThread();
    }

    /** Drops the rows stored, replaced or removed since beginTransaction. */
    public void cancelTransaction() {
        checkInTransaction();
        // Only which rows each table holds is restored, from shallow list copies. Field values set
        // on stored rows during the transaction stay changed, while Realm rolls those back too.
        synchronized (store) {
            store.tables.clear();
            store.tables.putAll(store.beforeTransaction);
        }
        store.transaction.unlock();
    }

    public <E extends RealmObject> E copyToRealm(E object) {
        return put(object, false);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(put(object, false));
        return stored;
    }

    public <E extends RealmObject> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> stored = new ArrayList<>();
        for (E object : objects) stored.add(put(object, true));
        return stored;
    }

    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (store) {
            store.tables.remove(clazz);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /** Detached copies: changing them changes nothing stored. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        // Any object is copied here, stored or not. Realm throws IllegalArgumentException for
        // objects it does not manage.
        List<E> copies = new ArrayList<>();
        for (E object : objects) copies.add(copy(object, null));
        return copies;
    }

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> rows(Class<E> clazz) {
        synchronized (store) {
            return new ArrayList<>((List<E>) store.tables.getOrDefault(clazz, new ArrayList<>()));
        }
    }

    void remove(Class<?> clazz, Collection<? extends RealmObject> objects) {
        checkInTransaction();
        synchronized (store) {
            List<RealmObject> table = store.tables.get(clazz);
            if (table != null) table.removeIf(row -> objects.stream().anyMatch(o -> o == row));
        }
    }

    /** Stores a copy (linked objects are stored too, replacing rows with the same key) and returns it. */
    private <E extends RealmObject> E put(E object, boolean update) {
        checkInTransaction();
        synchronized (store) {
            // The row is a plain object, not a managed proxy: setting its fields later changes the
            // stored row directly and needs no transaction, where Realm's managed objects throw
            // outside a write transaction.
            E row = copy(object, this);
            List<RealmObject> table = store.tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            Field key = primaryKey(object.getClass());
            if (key != null) {
                for (int i = 0; i < table.size(); i++) {
                    if (Objects.equals(read(key, table.get(i)), read(key, row))) {
                        if (!update) {
                            throw new IllegalArgumentException("Primary key value already exists: " + read(key, row));
                        }
                        table.set(i, row);
                        return row;
                    }
                }
            }
            table.add(row);
            return row;
        }
    }

    private void checkInTransaction() {
        if (!store.transaction.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** Copies the stored (not @Ignore) fields; linked objects are stored into [target], or copied when it is null. */
    @SuppressWarnings("unchecked")
    private static <E> E copy(E source, Realm target) {
        try {
            Constructor<?> constructor = source.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(source.getClass())) {
                field.set(copy, copyValue(field.get(source), target));
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(source.getClass().getName() + " cannot be stored", e);
        }
    }

    private static Object copyValue(Object value, Realm target) {
        if (value instanceof RealmObject) {
            return target != null ? target.put((RealmObject) value, true) : copy(value, null);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object element : (RealmList<?>) value) list.add(copyValue(element, target));
            return list;
        }
        return value;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isAnnotationPresent(Ignore.class)) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) return field;
        }
        return null;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Field not found: " + name);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
