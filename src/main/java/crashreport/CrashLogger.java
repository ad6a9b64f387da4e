// crashreport.CrashLogger stands for com.facebook.internal.instrument.ExceptionAnalyzer.
package crashreport;

import com.facebook.internal.instrument.ExceptionAnalyzer;

public final class CrashLogger {
    private CrashLogger() {
    }

    /**
     * Passes the throwable unchanged to the Facebook SDK's ExceptionAnalyzer.execute; nothing is
     * returned and no instance is needed.
     */
    public static void log(Throwable error) {
        ExceptionAnalyzer.execute(error);
    }
}
