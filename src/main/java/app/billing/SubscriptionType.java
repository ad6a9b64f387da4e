/*
 * Lists four subscription kinds and adds a companion parse that maps text to a constant regardless
 * of letter case.
 */
package app.billing;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public enum SubscriptionType {
    MONTHLY,
    YEARLY,
    DISCOUNT,
    TRIAL;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        /**
         * Uses Locale.ROOT for upper-casing so the result does not depend on the device locale.
         * valueOf throws for any name outside the four constants, and the catch turns that into a
         * null return. For example, "yearly" gives YEARLY and "weekly" gives null.
         */
        public final SubscriptionType parse(String value) {
            Intrinsics.checkNotNullParameter(value, "value");

            SubscriptionType result = null;
            try {
                String upperCase = value.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                result = SubscriptionType.valueOf(upperCase);
            } catch (Exception e) {

            }
            return result;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker o) {
            this();
        }
    }
}
