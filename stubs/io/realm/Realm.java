// Stand-in for Realm's object database (io.realm:realm-android-library): its native library is built for Android only
// and does not load on the JVM. Objects live in memory for the life of the process, per configuration name, one table
// per model class keyed by its @PrimaryKey field; queries read the stored objects' fields. Writes need a transaction,
// which holds the data's write lock; changes are made in place, so a transaction that fails keeps what it changed.
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Predicate;

public class Realm implements Closeable {
    public interface Transaction {
        void execute(Realm realm);
    }

    /** The stored objects of one configuration name: a table per model class, by primary key. */
    private static class Data {
        final Map<Class<?>, Map<Object, RealmModel>> tables = new HashMap<>();
        final ReentrantLock writeLock = new ReentrantLock();
    }

    static volatile boolean initialized;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<String, Data> files = new HashMap<>();

    private final Data data;

    private Realm(Data data) {
        this.data = data;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        initialized = true;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(files.computeIfAbsent(defaultConfiguration.name, name -> new Data()));
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        data.writeLock.lock();
    }

    public void commitTransaction() {
        if (!data.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        data.writeLock.unlock();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** Stores the object and the objects it links to, replacing those with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkInTransaction();
        synchronized (data) {
            store(object);
        }
    }

    private void store(RealmModel object) {
        Field key = primaryKey(object.getClass());
        data.tables.computeIfAbsent(object.getClass(), c -> new LinkedHashMap<>())
                .put(key == null ? object : read(key, object), object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm = this;
        }
        for (Field field : fields(object.getClass())) {
            Object value = read(field, object);
            if (value instanceof RealmModel) {
                store((RealmModel) value);
            } else if (value instanceof RealmList) {
                for (Object element : (RealmList<?>) value) {
                    store((RealmModel) element);
                }
            }
        }
    }

    void delete(RealmObject object) {
        checkInTransaction();
        synchronized (data) {
            Map<Object, RealmModel> table = data.tables.get(object.getClass());
            Field key = primaryKey(object.getClass());
            if (table == null || table.remove(key == null ? object : read(key, object)) == null) {
                throw new IllegalStateException("This object is not stored in this Realm.");
            }
            object.realm = null;
        }
    }

    <E extends RealmModel> List<E> objects(Class<E> clazz, Predicate<Object> condition) {
        List<E> found = new ArrayList<>();
        synchronized (data) {
            for (RealmModel object : data.tables.getOrDefault(clazz, Map.of()).values()) {
                if (condition.test(object)) {
                    found.add(clazz.cast(object));
                }
            }
        }
        return found;
    }

    public boolean isEmpty() {
        synchronized (data) {
            return data.tables.values().stream().allMatch(Map::isEmpty);
        }
    }

    /** The data lives on with the process, so a closed instance has nothing to release. */
    @Override
    public void close() {
    }

    private void checkInTransaction() {
        if (!data.writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /** The stored fields of a model class and its model superclasses. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers())) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        return fields(clazz).stream().filter(f -> f.getName().equals(name)).findFirst().orElse(null);
    }

    private static Field primaryKey(Class<?> clazz) {
        return fields(clazz).stream().filter(f -> f.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
