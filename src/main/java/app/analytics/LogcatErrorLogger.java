package app.analytics;

import android.util.Log;

/**
 * The app's ErrorLogger. It writes to the Android log: the crash reporting service that a release
 * build reports to is not part of this build.
 */
public final class LogcatErrorLogger implements ErrorLogger {

    private static final String TAG = "Investgeros";

    @Override
    public void logInfo(String str) {
        Log.i(TAG, str);
    }

    @Override
    public void logError(String str) {
        Log.e(TAG, str);
    }

    @Override
    public void logException(Throwable th) {
        Log.e(TAG, String.valueOf(th.getMessage()), th);
    }
}
