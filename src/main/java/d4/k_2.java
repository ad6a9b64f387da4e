// d4.k_2 stands for com.facebook.internal.instrument.InstrumentUtility; a = INSTANCE, k = listAnrReportFiles,
// r = sendReports (the callback gets the response as com.facebook.g0_2).
package d4;

import com.facebook.g0_2;
import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONArray;

public final class k_2 {
    public static final k_2 a = new k_2();

    private k_2() {
    }

    public interface Callback {
        void onCompleted(g0_2 response);
    }

    public static File[] k() {
        return InstrumentUtility.listAnrReportFiles();
    }

    public static void r(String key, JSONArray reports, Callback callback) {
        InstrumentUtility.sendReports(key, reports, response -> callback.onCompleted(new g0_2(response)));
    }
}
