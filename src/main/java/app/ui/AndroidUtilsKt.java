/*
 * Context helpers that convert dp values to pixels with the display metrics, build an AppVersion
 * from the installed package info, and stream an asset file line by line to a callback. Errors are
 * not caught and turned into return values; they reach the caller. getAppVersion uses sneakyThrow
 * so that checked package-manager exceptions pass through without being declared.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.TypedValue;

import app.core.AppVersion;

import dy.s_2;

import kotlin.Pair;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public abstract class AndroidUtilsKt {
    public static final float dpToPx(Context $this$dpToPx, int dp) {
        s_2.g($this$dpToPx, "<this>");
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result scales with screen density: 16 dp
        // at a density of 2.0 gives 32.0f px.
        return TypedValue.applyDimension(1, (float) dp, $this$dpToPx.getResources().getDisplayMetrics());
    }

    public static final AppVersion getAppVersion(Context $this$appVersion) {
        s_2.g($this$appVersion, "<this>");
        try {
            PackageInfo info = $this$appVersion.getApplicationContext().getPackageManager().getPackageInfo($this$appVersion.getApplicationContext().getPackageName(), 0);
            Pair pair = new Pair(info.versionName, Integer.valueOf(info.versionCode));
            // The version name gets a leading V, so versionName 1.4.2 with versionCode 42 yields
            // AppVersion("V1.4.2", 42).
            return new AppVersion("V" + ((String) pair.getFirst()), ((Number) pair.getSecond()).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static final void readAssetLines(Context $this$readAssetLines, String fileName, kotlin.jvm.functions.Function1 consumer) throws IOException {
        s_2.g($this$readAssetLines, "<this>");
        s_2.g(fileName, "fileName");
        s_2.g(consumer, "consumer");
        InputStream open = $this$readAssetLines.getAssets().open(fileName);
        s_2.f(open, "this.assets.open(fileName)");
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, v00.d_2.b), 8192);
        Throwable th = null;
        try {
            // readLine strips line endings and returns null at end of stream, so an empty asset
            // never calls the consumer. An error thrown by the consumer stops the loop and
            // propagates.
            for (String line = bufferedReader.readLine(); line != null; line = bufferedReader.readLine()) {
                consumer.invoke(line);
            }
            kotlin.Unit unit = px.g0_2.a;
        } catch (Throwable th2) {
            th = th2;
            throw th2;
        } finally {
            // Runs after both success and failure, passing the reader together with the recorded
            // throwable, which is still null after a clean read.
            zx.b_2.a(bufferedReader, th);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of type erasure, so the original throwable is thrown
        // unchanged whatever its type.
        throw (T) thrown;
    }
}
