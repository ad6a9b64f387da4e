/*
 * Holds one shared instance whose init must run before any default Realm is opened. It initializes
 * Realm with the context and registers a default configuration giving the file, entity module,
 * first-creation data, migration and schema version.
 */
package app.database;

import android.content.Context;

import com.velleto.investgeros.storage.data.RealmEntities;
import com.velleto.investgeros.storage.data.entity.InitialDataBaseData;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class DatabaseSetup {
    public static final DatabaseSetup instance = new DatabaseSetup();


    private static final void populateInitialData(Realm it) {
        new InitialDataBaseData(it);
    }

    public final void init(Context context) {
        Realm.init(context);

        final RealmConfiguration configuration = new RealmConfiguration.Builder()
                .name("investgeros.realm")
                .modules(new RealmEntities())
                .initialData(realm -> populateInitialData(realm))
                .migration(new DatabaseMigration())
                .schemaVersion(27)
                .build();

        Realm.setDefaultConfiguration(configuration);
    }

    private DatabaseSetup() {}
}
