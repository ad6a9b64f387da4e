// anr.b_2 stands for com.facebook.internal.instrument.anrreport.ANRDetector; d = start.
package anr;

import com.facebook.internal.instrument.anrreport.ANRDetector;

public final class b_2 {
    private b_2() {
    }

    public static void d() {
        ANRDetector.start();
    }
}
