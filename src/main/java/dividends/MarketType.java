/*
 * Two market kinds, plus a set of their names lowered through TextUtilsKt.toLowerCaseLocale. The
 * set is built once when the class initializes and exposed through Companion.getApiValues.
 */
package dividends;

import app.ui.TextUtilsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import qx.CollectionsKt;

import java.util.ArrayList;
import java.util.Set;

public enum MarketType {
    STOCK,
    CURRENCY;

    /**
     * The companion's getter reads apiValues when called, not when the companion is created, so it
     * sees the set once class initialization has finished.
     */
    public static final MarketTypeCompanion Companion = new MarketTypeCompanion(null);
    private static final Set<String> apiValues;

    public static final class MarketTypeCompanion {
        private MarketTypeCompanion() {
        }

        public /* synthetic */ MarketTypeCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Set<String> getApiValues() {
            return MarketType.apiValues;
        }
    }

    static {
        // Runs after the constants exist, so values() already returns both of them.
        MarketType[] values = values();
        ArrayList arrayList = new ArrayList(values.length);
        for (MarketType marketType : values) {
            arrayList.add(TextUtilsKt.toLowerCaseLocale(marketType.name()));
        }
        // The converted list becomes the shared set read by the companion.
        apiValues = CollectionsKt.V0(arrayList);
    }
}
