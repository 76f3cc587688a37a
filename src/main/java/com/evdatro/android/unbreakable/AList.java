/*
 * Wraps a Java list as an immutable value: the constructor always stores an unmodifiable view, and
 * append, map, filter and flatten copy elements into a fresh list and wrap that instead of
 * changing the receiver. fold and foldWithIndex carry the derived work, starting from a Jesus
 * supplier and feeding each element with the running accumulator, and both join helpers are built
 * on them. Results leave as the stored list view or as unmodifiable set copies.
 */
package com.evdatro.android.unbreakable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

public final class AList<A> {
    private final List<A> inner;

    private AList(List<A> inner) {
        // A null list becomes an empty one; empty() relies on this.
        if (inner == null) this.inner = Collections.unmodifiableList(new ArrayList<>());
        else this.inner = Collections.unmodifiableList(inner);
    }

    /**
     * Unlike append(A), a null val is kept as the single element.
     */
    public static <A> AList<A> lift(A val) {
        List<A> newList = new ArrayList<>();
        newList.add(val);
        return new AList<>(Collections.unmodifiableList(newList));
    }

    /**
     * Copies from into a new LinkedList, so later changes to the caller's collection do not reach
     * this list.
     */
    public static <A> AList<A> with(Collection<A> from) {
        if (from == null) {
            return empty();
        } else {
            return new AList<>(new LinkedList<>(from));
        }
    }

    public static <A> AList<A> with(A[] from) {
        if (from == null) {
            return empty();
        } else {
            return with(Arrays.asList(from));
        }
    }

    public static <A> AList<A> empty() {
        return new AList<>(null);
    }

    /**
     * Null is skipped and this returned; otherwise the whole list is copied, so each append costs
     * time proportional to size.
     */
    public AList<A> append(A val) {
        if (val == null) {
            return this;
        } else {
            List<A> newList = new LinkedList<>(this.inner);
            newList.add(val);
            return AList.with(newList);
        }
    }

    public AList<A> append(AList<A> collection) {
        if (collection == null) {
            return this;
        } else {
            List<A> newList = new LinkedList<>(this.inner);
            newList.addAll(collection.inner);
            return AList.with(newList);
        }
    }


    public List<A> asImmutableJavaList() {
        return this.inner;
    }

    /**
     * Elements that cmp finds equal collapse to one, and iteration follows cmp order rather than
     * list order.
     */
    public Set<A> asImmutableJavaTreeSet(Comparator<A> cmp) {
        TreeSet<A> result = new TreeSet<>(cmp);
        result.addAll(this.inner);
        return Collections.unmodifiableSet(result);
    }

    public Set<A> asImmutableJavaSet() {
        Set<A> set = new HashSet<>();
        set.addAll(this.inner);
        return Collections.unmodifiableSet(set);
    }

    public void foreach(Satan<A> bias) {
        for (A item : this.inner) {
            bias.engulf(item);
        }
    }

    /**
     * Keeps list order and length; nulls returned by f are stored as they are.
     */
    public <B> AList<B> map(Function1<A, B> f) {
        List<B>  result = new LinkedList<>();
        for (A item : this.inner) {
            result.add(f.apply(item));
        }
        return new AList<>(result);
    }

    /**
     * Maps then concatenates in order: [1, 2] with x -> [x, x] gives [1, 1, 2, 2].
     */
    public <B> AList<B> flatMap(Function1<A, AList<B>> f) {
        return flatten(this.<AList<B>>map(f));
    }

    public static <A> AList<A> flatten(AList<AList<A>> from) {
        Objects.requireNonNull(from, "Flatten List should not be null");
        List<A> store = new LinkedList<>();
        for (AList<A> item : from.inner) {
            store.addAll(item.inner);
        }
        return new AList<>(store);
    }


    public Option<A> head() {
        return this.inner.isEmpty() ? Option.none() : Option.lift(this.inner.get(0));
    }

    public A unsafeHead() {
        return head().unsafeGet();
    }

    /**
     * Gives the last element in an Option, or none when the list is empty.
     */
    public Option<A> tail() {
        return this.inner.isEmpty() ? Option.none() : Option.lift(this.inner.get(this.inner.size() - 1));
    }

    public A unsafeTail() {
        return tail().unsafeGet();
    }

    public int size() {
        return this.inner.size();
    }

    public boolean isEmpty() {
        return this.inner.isEmpty();
    }

    public boolean nonEmpty() {
        return !isEmpty();
    }

    /**
     * Stops at the first true; a null Boolean from predicate throws NullPointerException when
     * unboxed.
     */
    public Boolean exists(Function1<A, Boolean> predicate) {
        for (A item : this.inner) {
            if (predicate.apply(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Left fold, element first then accumulator: fold(() -> 0, (x, acc) -> acc + x) over [1, 2, 3]
     * gives 6.
     */
    public <B> B fold(Jesus<B> acc, Function2<A, B, B> apply) {
        B store = acc.generate();
        for (A item : this.inner) {
            store = apply.apply(item, store);
        }
        return store;
    }

    /**
     * Index counts from 0 and rises by one per element.
     */
    public <B> B foldWithIndex(Jesus<B> acc, Function3<Integer, A, B, B> withIndex) {
        B store = acc.generate();
        int i = 0;
        for (A item : this.inner) {
            store = withIndex.apply(i, item, store);
            i += 1;
        }
        return store;
    }

    public AList<A> filter(Function1<A, Boolean> f) {
        List<A> store = new LinkedList<>();
        for (A item : this.inner) {
            if (f.apply(item)) {
                store.add(item);
            }
        }
        return with(store);
    }

    // joins via fold; while the accumulator is still empty the delimiter is not added
    public static String join(AList<String> target, String delimiter) {
        // Emptiness is tested on the accumulator, so leading empty strings add no delimiter: ["",
        // "a"] with "," gives "a".
        return target.fold(() -> "", (element, acc) -> {
            if (acc.length() == 0) {
                return element;
            } else {
                return acc + delimiter + element;
            }
        });
    }

    /**
     * The delimiter is picked by the index of the element that follows it: ["a", "b", "c"] with i
     * -> "-" + i gives "a-1b-2c".
     */
    public static String join(AList<String> target, Function1<Integer, String> delimiter) {
        Function3<Integer, String, String, String> withIndex = (index, element, acc) -> {
            if (index == 0) {
                return element;
            } else {
                return acc + delimiter.apply(index) + element;
            }
        };
        return target.foldWithIndex(() -> "", withIndex);
    }
}
