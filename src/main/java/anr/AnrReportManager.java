/*
 * Turns stored report files into c_2 objects, keeps those whose f() is true, sorts them and sends
 * up to five as a JSON array under the name anr_reports. When the reply has no b() value and a
 * success flag of true, a() is called on each report in the sorted list. start() runs the upload
 * once, and only when z_2.p() is true, before calling b_2.d(). Each method returns early when
 * a_2.d(AnrReportManager.class) is true and hands any Throwable to a_2.b rather than letting it
 * escape.
 */
package anr;

import com.facebook.g0_2;
import com.facebook.internal.o0_2;
import com.facebook.z_2;

import d4.c_2;
import d4.k_2;

import dy.s_2;

import anr.b_2;

import app.crash.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jy.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.IntIterator;
import qx.p_2;

public final class AnrReportManager {
    public static final AnrReportManager INSTANCE = new AnrReportManager();
    private static final AtomicBoolean started = new AtomicBoolean(false);

    private AnrReportManager() {
    }

    public static final synchronized void start() {
        if (a_2.d(AnrReportManager.class)) {
            return;
        }
        try {
            // getAndSet lets only the first call that gets this far continue; the flag stays set
            // even if a later step throws, so a second start() returns without retrying.
            if (started.getAndSet(true)) {
                return;
            }
            if (z_2.p()) {
                uploadReports();
            }
            b_2.d();
        } catch (Throwable throwable) {
            a_2.b(throwable, AnrReportManager.class);
        }
    }

    public static final void uploadReports() {
        if (a_2.d(AnrReportManager.class)) {
            return;
        }
        try {
            if (o0_2.V()) {
                return;
            }
            File[] files = k_2.k();
            ArrayList reports = new ArrayList(files.length);
            for (File file : files) {
                reports.add(c_2.a_2.d(file));
            }
            ArrayList validReports = new ArrayList();
            for (Object report : reports) {
                if (((c_2) report).f()) {
                    validReports.add(report);
                }
            }
            // The order comes from compareReports, which defers to c_2.b.
            final List sortedReports = p_2.I0(validReports, new Comparator<c_2>() {
                @Override
                public int compare(c_2 first, c_2 second) {
                    return compareReports(first, second);
                }
            });
            // At most five reports are sent
            JSONArray reportsJson = new JSONArray();
            // Indices come from j_2.k over 0 and min(size, 5): with 3 valid reports the bound is
            // 3, and with 8 it is 5.
            Iterator indexIterator = j_2.k(0, Math.min(sortedReports.size(), 5)).iterator();
            while (indexIterator.hasNext()) {
                reportsJson.put(sortedReports.get(((IntIterator) indexIterator).nextInt()));
            }
            k_2 utility = k_2.a;
            // The callback gets the whole sorted list, not just the entries put in the array, so
            // on success a() runs on every valid report.
            k_2.r("anr_reports", reportsJson, response -> handleUploadResponse(sortedReports, response));
        } catch (Throwable throwable) {
            a_2.b(throwable, AnrReportManager.class);
        }
    }

    /**
     * Yields 0, so the pair counts as equal, when a_2.d is true or when the comparison throws.
     */
    private static final int compareReports(c_2 first, c_2 second) {
        if (a_2.d(AnrReportManager.class)) {
            return 0;
        }
        try {
            s_2.f(second, "o2");
            return first.b(second);
        } catch (Throwable throwable) {
            a_2.b(throwable, AnrReportManager.class);
            return 0;
        }
    }

    private static final void handleUploadResponse(List validReports, g0_2 response) {
        if (a_2.d(AnrReportManager.class)) {
            return;
        }
        try {
            s_2.g(validReports, "$validReports");
            s_2.g(response, "response");
            try {
                if (response.b() != null) {
                    return;
                }
                JSONObject responseJson = response.d();
                // Only an explicit true counts; a null body or false leaves the reports as they
                // are, and a missing or non-boolean success key makes getBoolean throw a
                // JSONException, which the inner catch ignores.
                if (s_2.b(responseJson == null ? null : Boolean.valueOf(responseJson.getBoolean("success")), Boolean.TRUE)) {
                    Iterator reportIterator = validReports.iterator();
                    while (reportIterator.hasNext()) {
                        ((c_2) reportIterator.next()).a();
                    }
                }
            } catch (JSONException ignored) {
            }
        } catch (Throwable throwable) {
            a_2.b(throwable, AnrReportManager.class);
        }
    }
}
