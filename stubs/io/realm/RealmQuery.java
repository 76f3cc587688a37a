// Stand-in for Realm's RealmQuery (see Realm): conditions on a model class's fields, read from the stored objects.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {
    private final Realm realm;
    private final Class<E> clazz;
    /** The open groups, innermost first; each is a list of alternatives (or), each a list of conditions (and). */
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.push(group());
    }

    private static List<List<Predicate<Object>>> group() {
        List<List<Predicate<Object>>> alternatives = new ArrayList<>();
        alternatives.add(new ArrayList<>());
        return alternatives;
    }

    private void add(Predicate<Object> condition) {
        List<List<Predicate<Object>>> alternatives = groups.peek();
        alternatives.get(alternatives.size() - 1).add(condition);
    }

    private static Predicate<Object> holds(List<List<Predicate<Object>>> alternatives) {
        return o -> alternatives.stream().anyMatch(all -> all.stream().allMatch(condition -> condition.test(o)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field field = Realm.field(clazz, fieldName);
        if (field == null || field.getType() != String.class) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' in class '" + clazz.getSimpleName() + "' is not a String field.");
        }
        add(o -> Objects.equals(value, Realm.read(field, o)));
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(group());
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new IllegalStateException("endGroup() without a beginGroup()");
        }
        add(holds(groups.pop()));
        return this;
    }

    public RealmResults<E> findAll() {
        if (groups.size() != 1) {
            throw new IllegalStateException("A beginGroup() has no endGroup()");
        }
        // Unlike Realm, whose findAll gives live results that update as stored objects change,
        // this stub filters the stored objects once, so later writes never show in the returned
        // list.
        return new RealmResults<>(realm.objects(clazz, holds(groups.peek())));
    }
}
