package io.realm;

/** Stand-in for Realm's Case (the served realm-android-library needs Android's native core): how strings compare. */
public enum Case {
    SENSITIVE,
    INSENSITIVE
}
