// Stand-in for Realm's RealmObject (see Realm): a stored object, which can delete itself from its Realm.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** The Realm that holds this object; null while it is not stored. Transient, so JSON converters leave it out. */
    transient Realm realm;

    /** Deletes this object from its Realm, inside a write transaction. */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm.");
        }
        realm.delete(this);
    }
}
