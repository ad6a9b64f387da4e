/*
 * Injects an RxWorker's dependencies through its application context. The context must implement
 * WorkerInjectorProvider, whose injector then receives the worker. Any other context type ends the
 * call with a RuntimeException.
 */
package app.work;

import android.content.Context;

import androidx.work.RxWorker;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

public final class WorkerInjector {
    public static final WorkerInjector instance = new WorkerInjector();

    private WorkerInjector() {
    }

    public final void injectWorker(RxWorker rxWorker) {
        Intrinsics.checkNotNullParameter(rxWorker, "worker");
        Context applicationContext = rxWorker.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "worker.applicationContext");
        if (applicationContext instanceof WorkerInjectorProvider) {
            ((WorkerInjectorProvider) applicationContext).getWorkerInjector().inject(rxWorker);
            return;
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // The message names the application's class followed by WorkerInjectorProvider, so the
        // failure shows which class lacks the interface.
        String format = String.format("%s does not implement %s", Arrays.copyOf(new Object[]{applicationContext.getClass().getCanonicalName(), WorkerInjectorProvider.class.getCanonicalName()}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        throw new RuntimeException(format);
    }
}
