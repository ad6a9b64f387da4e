/*
 * Must be implemented by the application context for WorkerInjector to inject workers.
 */
package app.work;

import dagger.android.AndroidInjector;

public interface WorkerInjectorProvider {
    AndroidInjector getWorkerInjector();
}
