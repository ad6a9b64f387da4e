// com.facebook.internal.o0_2 stands for com.facebook.internal.Utility; e0 = logd, V = isDataProcessingRestricted.
package com.facebook.internal;

public final class o0_2 {
    private o0_2() {
    }

    public static void e0(String tag, Exception e) {
        Utility.logd(tag, e);
    }

    public static boolean V() {
        return Utility.isDataProcessingRestricted();
    }
}
