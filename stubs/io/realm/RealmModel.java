package io.realm;

/** Stand-in for Realm's RealmModel (the served realm-android-library needs Android's native core): a stored class. */
public interface RealmModel {
}
