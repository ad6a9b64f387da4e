package io.realm;

/**
 * Stand-in for Realm's RealmMigration (the served realm-android-library needs Android's native core): called when a
 * database is opened with a schema version above the one it holds.
 */
public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
