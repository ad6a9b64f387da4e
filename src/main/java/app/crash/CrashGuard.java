/*
 * Gates crash reporting on a static flag that stays false until enable() is called. While it is
 * off, reportCrash returns at once. Once it is on, reportCrash adds the object to a weak-keyed
 * set, so isTracked can answer for the object without keeping it alive. It then logs and sends the
 * throwable when z_2.p() is true, and finally hands the throwable to rethrowOnMainThread.
 */
package app.crash;

import android.os.Handler;
import android.os.Looper;

import com.facebook.z_2;

import crashreport.CrashLogger;
import crashreport.CrashSupport;

import dy.s_2;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class CrashGuard {
    public static final CrashGuard instance = new CrashGuard();
    private static final Set trackedObjects = Collections.newSetFromMap(new WeakHashMap());
    private static boolean enabled;

    private CrashGuard() {
    }

    public static final void enable() {
        enabled = true;
    }

    public static final void reportCrash(Throwable th, Object o) {
        s_2.g(o, "o");
        if (!enabled) {
            return;
        }
        trackedObjects.add(o);
        if (z_2.p()) {
            CrashLogger.log(th);
            CrashSupport.Hub.record(th, CrashSupport.Kind.CrashShield).send();
        }
        rethrowOnMainThread(th);
    }

    public static final boolean isTracked(Object o) {
        s_2.g(o, "o");
        return trackedObjects.contains(o);
    }

    public static final boolean isCrashReportingEnabled() {
        return false;
    }

    /**
     * Posts a runnable to the main looper that throws the throwable wrapped in a RuntimeException,
     * but only when isCrashReportingEnabled returns true.
     */
    public static final void rethrowOnMainThread(final Throwable th) {
        if (isCrashReportingEnabled()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    throw new RuntimeException(th);
                }
            });
        }
    }
}
