// com.facebook.internal.a_2 stands for com.facebook.internal.AttributionIdentifiers; f = Companion, h = isTrackingLimited.
package com.facebook.internal;

import android.content.Context;

public final class a_2 {
    public static final Companion f = new Companion();

    private a_2() {
    }

    public static final class Companion {
        private Companion() {
        }

        public boolean h(Context context) {
            return AttributionIdentifiers.Companion.isTrackingLimited(context);
        }
    }
}
