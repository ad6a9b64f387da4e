/*
 * Security kinds whose string form is their lowercased name. A parser maps strings back to
 * constants, and a set of the lowered names is built once when the class initializes.
 */
package dividends;

import app.ui.TextUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import qx.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

public enum SecurityType {
    SELT,
    SHARES,
    FOREIGNSHARES,
    BONDS;

    public static final SecurityTypeParser Companion = new SecurityTypeParser(null);
    private static final Set<String> apiValues;

    public static final class SecurityTypeParser {
        private SecurityTypeParser() {
        }

        public /* synthetic */ SecurityTypeParser(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns null for null input or any name that does not match a constant after conversion.
         */
        public final SecurityType parse(String str) {
            try {
                if (str != null) {
                    // The input is uppercased through TextUtilsKt.toUpperCaseLocale before
                    // valueOf, so "shares" resolves to SHARES. valueOf's IllegalArgumentException
                    // for unknown names is caught below.
                    return SecurityType.valueOf(TextUtilsKt.toUpperCaseLocale(str));
                }
                return null;
            } catch (Exception unused) {
                return null;
            }
        }
    }

    static {
        SecurityType[] values = values();
        ArrayList arrayList = new ArrayList(values.length);
        for (SecurityType securityType : values) {
            arrayList.add(TextUtilsKt.toLowerCaseLocale(securityType.name()));
        }
        // The lowered names become the shared apiValues set.
        apiValues = CollectionsKt.V0(arrayList);
    }

    /**
     * toString lowercases the name, so string concatenation and logging show lowercase. name() is
     * still uppercase and remains what valueOf needs, which is why parse uppercases its input
     * first.
     */
    @Override // java.lang.Enum
    public String toString() {
        return TextUtilsKt.toLowerCaseLocale(super.toString());
    }
}
