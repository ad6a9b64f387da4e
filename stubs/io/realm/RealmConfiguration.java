// Stand-in for Realm's io.realm.RealmConfiguration (the served realm-android-library needs Android's native core).
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for Realm's RealmConfiguration (the served realm-android-library needs Android's native core): which
 * database to open, the classes it holds, its schema version, the migration to it and its first data.
 */
public class RealmConfiguration {
    final String name;
    final Object[] modules;
    final Realm.Transaction initialData;
    final RealmMigration migration;
    final long schemaVersion;

    private RealmConfiguration(Builder builder) {
        name = builder.name;
        modules = builder.modules;
        initialData = builder.initialData;
        migration = builder.migration;
        schemaVersion = builder.schemaVersion;
    }

    /** The classes that the configuration's modules list. */
    List<Class<?>> classes() {
        List<Class<?>> classes = new ArrayList<>();
        for (Object module : modules) {
            classes.addAll(Arrays.asList(module.getClass().getAnnotation(RealmModule.class).classes()));
        }
        return classes;
    }

    public static class Builder {
        private String name = "default.realm";
        private Object[] modules = new Object[0];
        private Realm.Transaction initialData;
        private RealmMigration migration;
        private long schemaVersion;

        public Builder name(String filename) {
            name = filename;
            return this;
        }

        public Builder modules(Object... modules) {
            this.modules = modules;
            return this;
        }

        /** Runs in a write transaction when the database is first made. */
        public Builder initialData(Realm.Transaction transaction) {
            initialData = transaction;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
