package io.realm;

/** Stand-in for Realm's Sort (the served realm-android-library needs Android's native core). */
public enum Sort {
    ASCENDING,
    DESCENDING
}
