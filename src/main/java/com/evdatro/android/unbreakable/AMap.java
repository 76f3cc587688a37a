/*
 * Holds an immutable key-value map: each transform copies entries into a new LinkedHashMap,
 * keeping their order, and wraps it unmodifiable through with. with(Map) wraps the caller's map
 * without copying, so changes made to it later stay visible. fold walks entries as Tuple2 pairs,
 * and asAList and the foreach variants pass through it or through AList.
 */
package com.evdatro.android.unbreakable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AMap<K, V> {
    private final Map<K, V> values;

    /**
     * Stores the map as given; each factory wraps it unmodifiable before calling here.
     */
    private AMap(Map<K, V> inner) {
        this.values = inner;
    }

    public static <K, V> AMap<K, V> empty() {
        return new AMap<>(Collections.<K, V>unmodifiableMap(new LinkedHashMap<>()));
    }

    public static <K, V> AMap<K, V> with(Map<K, V> origin) {
        if (origin == null) {
            return empty();
        }
        return new AMap<>(Collections.<K, V>unmodifiableMap(origin));
    }

    /**
     * Later pairs overwrite earlier values but keep the key's first position: [(a,1), (b,2),
     * (a,3)] gives {a=3, b=2}.
     */
    public static <K, V> AMap<K, V> with(AList<Tuple2<K, V>> origin) {
        if (origin == null) {
            return empty();
        } else {
            Function2<Tuple2<K, V>, AMap<K, V>, AMap<K, V>> append = (v, acc) -> acc.append(v);
            return origin.fold(AMap::empty, append);
        }
    }

    public static <K, V> AMap<K, V> lift(Tuple2<K, V> entry) {
        if (entry == null) {
            return empty();
        }
        Map<K, V> result = new LinkedHashMap<K, V>();
        result.put(entry._1, entry._2);
        return with(result);
    }

    /**
     * When f sends two keys to one, the later entry's value wins.
     */
    public <K1> AMap<K1, V> mapKey(Function1<K, K1> f) {
        Map<K1, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : this.values.entrySet()) {
            result.put(f.apply(entry.getKey()), entry.getValue());
        }
        return with(result);
    }

    /**
     * Copies all entries on every call, so the cost grows with the map's size.
     */
    public AMap<K, V> append(K k, V v) {
        Map<K, V> result = new LinkedHashMap<>(this.values);
        result.put(k, v);
        return with(result);
    }

    public AMap<K, V> append(Tuple2<K, V> entry) {
        return this.append(entry._1, entry._2);
    }

    /**
     * On keys present in both, other's values replace this map's.
     */
    public AMap<K, V> append(AMap<K, V> other) {
        Map<K, V> result = new LinkedHashMap<>(this.values);
        result.putAll(other.values);
        return with(result);
    }

    public <V1> AMap<K, V1> mapValue(Function1<V, V1> f) {
        Map<K, V1> result = new LinkedHashMap<>();
        for (Map.Entry<K, V> entry : this.values.entrySet()) {
            result.put(entry.getKey(), f.apply(entry.getValue()));
        }
        return with(result);
    }

    // alias of mapValue
    public <V1> AMap<K, V1> map(Function1<V, V1> f) {
        return this.mapValue(f);
    }

    /**
     * Outer keys are dropped; inner maps merge in order, the later one winning on shared keys.
     */
    public static <K, V> AMap<K, V> flatten(AMap<K, AMap<K, V>> origin) {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<K, AMap<K, V>> entry : origin.values.entrySet()) {
            result.putAll(entry.getValue().values);
        }
        return with(result);
    }

    public <V1> AMap<K, V1> flatMap(Function1<V, AMap<K, V1>> f) {
        return flatten(map(f));
    }

    public int size() {
        return this.values.size();
    }

    public boolean isEmpty() {
        return this.values.isEmpty();
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    public boolean existsKey(Function1<K, Boolean> predicate) {
        for (K key : this.values.keySet()) {
            if (predicate.apply(key)) {
                return true;
            }
        }
        return false;
    }

    public boolean existsValue(Function1<V, Boolean> predicate) {
        for (V val : this.values.values()) {
            if (predicate.apply(val)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a Tuple2 per entry and stops at the first match.
     */
    public boolean exists(Function1<Tuple2<K, V>, Boolean> predicate) {
        for (Map.Entry<K, V> entry : this.values.entrySet()) {
            if (predicate.apply(Tuple2.with(entry.getKey(), entry.getValue()))) {
                return true;
            }
        }
        return false;
    }

    public Map<K, V> asImmutableJavaMap(){
        return this.values;
    }

    public AList<Tuple2<K, V>> asAList(){
        // Each AList.append copies the list built so far, so the work grows with the square of the
        // size.
        Function2<Tuple2<K, V>, AList<Tuple2<K, V>>, AList<Tuple2<K, V>>> f  = (v, acc) -> acc.append(v);
        return fold(AList::empty, f);
    }

    public AList<K> keys(){
        return AList.with(values.keySet());
    }
    public AList<V> values(){
        return AList.with(values.values());
    }

    public <B> B fold(Jesus<B> acc, Function2<Tuple2<K, V>, B, B> apply) {
        B store = acc.generate();
        for (Map.Entry<K, V> item : this.values.entrySet()) {
            store = apply.apply(Tuple2.with(item.getKey(), item.getValue()), store);
        }
        return store;
    }

    public void foreachKey(Satan<K> bias){
        this.keys().foreach(bias);
    }

    public void foreachValue(Satan<V> bias){
        this.values().foreach(bias);
    }

    public void foreach(Satan<Tuple2<K, V>> bias){
        this.asAList().foreach(bias);
    }

    /**
     * Returns the first key in iteration order whose value equals val, matching null to null.
     */
    public Option<K> keyOfValue(V val){
        for (Map.Entry<K, V> entry : this.values.entrySet()) {
            if(entry.getValue() == null ? val == null : entry.getValue().equals(val)){
                return Option.lift(entry.getKey());
            }
        }
        return Option.none();
    }

    public Option<V> valueOfKey(K key){
        // A missing key and a key mapped to null both yield null from get before Option.lift wraps
        // it.
        return Option.lift(this.values.get(key));
    }

}
