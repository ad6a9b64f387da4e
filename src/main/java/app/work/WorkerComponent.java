/*
 * Dagger Android injector type for workers, with a matching factory-style Builder.
 */
package app.work;

import dagger.android.AndroidInjector;

public interface WorkerComponent extends AndroidInjector {

    public interface Builder extends AndroidInjector.Factory {
    }
}
