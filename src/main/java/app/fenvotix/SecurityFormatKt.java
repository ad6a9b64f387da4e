/*
 * Renders a Security as its type, optionally followed by its rate as a percentage.
 */
package app.fenvotix;

import app.ui.FloatFormatKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class SecurityFormatKt {
    public static final String formatSecurity(Security $this$formatSecurity) {
        Intrinsics.checkNotNullParameter($this$formatSecurity, "<this>");
        StringBuilder sb = new StringBuilder();
        sb.append($this$formatSecurity.getSecurityType());
        // The rate is only appended when the security has one
        if ($this$formatSecurity.getRate() != 0.0f) {
            sb.append(" " + FloatFormatKt.formatTwoDecimals($this$formatSecurity.getRate()) + "%");
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "sb.toString()");
        return sb2;
    }
}
