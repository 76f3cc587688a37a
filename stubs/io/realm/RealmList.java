// Stand-in for Realm's RealmList (see Realm): a list field of a stored object.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    private final List<E> items = new ArrayList<>();

    public RealmList() {
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        items.add(location, element);
        modCount++;
    }

    /** Deletes every element from its Realm (inside a write transaction) and empties the list. */
    public boolean deleteAllFromRealm() {
        if (items.isEmpty()) {
            return false;
        }
        for (E element : items) {
            ((RealmObject) element).deleteFromRealm();
        }
        items.clear();
        modCount++;
        return true;
    }
}
