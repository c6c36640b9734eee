// Stand-in for io.realm (Realm Java), whose native library does not load on the JVM: the stored objects a query found.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    /** Ascending by the field's value, nulls first. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName) {
        java.lang.reflect.Field field = Realm.field(clazz, fieldName);
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing(row -> (Comparable) Realm.read(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder())));
        return new RealmResults<>(realm, clazz, sorted);
    }

    public boolean deleteAllFromRealm() {
        realm.remove(clazz, rows);
        return !rows.isEmpty();
    }
}
