// g4.a_2 stands for com.facebook.internal.instrument.crashshield.CrashShieldHandler, which this tree holds as app.crash.CrashGuard.
package g4;

import app.crash.CrashGuard;

public final class a_2 {
    private a_2() {
    }

    public static boolean d(Object o) {
        return CrashGuard.isTracked(o);
    }

    public static void b(Throwable error, Object o) {
        CrashGuard.reportCrash(error, o);
    }
}
