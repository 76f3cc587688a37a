// Stand-in for Realm's RealmModel (see Realm): the mark of a class whose objects a Realm stores.
package io.realm;

public interface RealmModel {
}
