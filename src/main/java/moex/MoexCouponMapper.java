/*
 * Maps a coupons response bean into Payout objects for both coupon payments and amortizations.
 * Each table holds column names plus rows of strings, so positions are found by name and then read
 * from every row. Rows lacking a parsable value, face unit or date are dropped, while a date that
 * throws while parsing aborts the whole call. Coupon payouts come first, amortizations are
 * appended after them, and lists of two or more entries go to CollectionsKt.z with a
 * CouponComparator.
 */
package moex;

import com.velleto.investgeros.markets.providers.moex.data.bean.MoexResponseCouponsBean;

import app.dateformat.DateFormats;
import app.model3.Payout;
import app.ui.TextUtilsKt;

import dividends.MoexCurrency;

import dy.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import qx.CollectionsKt;

public final class MoexCouponMapper {
    public static final MoexCouponMapper instance = new MoexCouponMapper();

    /**
     * A null string or a null parse result gives null, but an exception from the ISO date parser
     * is rethrown unchanged rather than becoming null.
     */
    private final Long parseDate(String date) {
        Long l;
        Date d = null;

        if (date != null) {
            try {
                d = DateFormats.INSTANCE.getIsoDate().getFormat().parse(date);
                l = d != null ? Long.valueOf(d.getTime()) : null;
            } catch (Throwable th2) {
                throw sneakyThrow(th2);
            }
        } else l = null;
        return l;
    }

    public final List toPayouts(MoexResponseCouponsBean bean) {
        Intrinsics.g(bean, "bean");
        Collection out = new ArrayList();

        // indexOf yields -1 for an absent name, so each row read below needs the value, faceunit,
        // coupondate and recorddate columns to exist.
        int valuePosition = bean.getCoupons().getColumns().indexOf("value");
        int faceUnitPosition = bean.getCoupons().getColumns().indexOf("faceunit");
        int couponDatePosition = bean.getCoupons().getColumns().indexOf("coupondate");
        int recordDatePosition = bean.getCoupons().getColumns().indexOf("recorddate");

        Iterable iterable = (Iterable) bean.getCoupons().getData();
        for (Object o : iterable) {
            List payout = (List) o;
            Payout value = null;
            String str = (String) payout.get(valuePosition);
            Float valueOf = str != null ? TextUtilsKt.parseFloatOrNull(str) : null;
            // Any missing piece leaves value null, and the row is then skipped instead of failing.
            if (valueOf != null) {
                float value2 = valueOf.floatValue();
                String str2 = (String) payout.get(faceUnitPosition);
                if (str2 != null) {
                    Long p = instance.parseDate((String) payout.get(couponDatePosition));
                    if (p != null) {
                        long longValue = p.longValue();
                        Long p2 = instance.parseDate((String) payout.get(recordDatePosition));
                        if (p2 != null) value = new Payout(value2, MoexCurrency.Companion.parseOrUndefined(str2), Long.valueOf(p2.longValue()), Long.valueOf(longValue), Payout.PayoutType.COUPON, null, false, 96, null);
                    }
                }
            }
            if (value != null) out.add(value);
        }

        int amortisationDatePosition = bean.getAmortizations().getColumns().indexOf("amortdate");
        int amortisationValuePosition = bean.getAmortizations().getColumns().indexOf("value");
        int amortisationFaceUnitPosition = bean.getAmortizations().getColumns().indexOf("faceunit");
        // With an empty table this is -1, which no row index can equal.
        int lastIndex = bean.getAmortizations().getData().size() - 1;

        int amortIdx = 0;
        Iterable iterable2 = (Iterable) bean.getAmortizations().getData();
        Collection out2 = new ArrayList<Payout>();
        for (Object o : iterable2) {
            int nextIdx = amortIdx + 1;
            if (amortIdx < 0) { CollectionsKt.u(); }
            List payout = (List) o;
            Payout value = null;
            Long p = instance.parseDate((String) payout.get(amortisationDatePosition));
            if (p != null) {
                long longValue = p.longValue();
                String str = (String) payout.get(amortisationValuePosition);
                Float valueOf = str != null ? TextUtilsKt.parseFloatOrNull(str) : null;
                if (valueOf != null) {
                    float value2 = valueOf.floatValue();
                    String str2 = (String) payout.get(amortisationFaceUnitPosition);
                    if (str2 != null) {
                        // The last amortization is the maturity payment.
                        Payout.PayoutType payoutType = Payout.PayoutType.AMORTIZATION;
                        // amortIdx counts every row, skipped ones included. With three rows
                        // lastIndex is 2, so only the third row is marked MATURITY, and if that
                        // row fails to parse no row is.
                        if (amortIdx == lastIndex) {
                            payoutType = Payout.PayoutType.MATURITY;
                        }
                        // Only amortdate is read here, so it fills both date arguments.
                        value = new Payout(value2, MoexCurrency.Companion.parseOrUndefined(str2), Long.valueOf(longValue), Long.valueOf(longValue), payoutType, null, false, 96, null);
                    }
                }
            }
            if (value != null) out2.add(value);
            amortIdx = nextIdx;
        }


        // The size check skips the ordering step for zero or one entry.
        List output = CollectionsKt.T0((Collection) out);
        output.addAll(out2);
        if (output.size() > 1) CollectionsKt.z(output, new CouponComparator());

        return output;
    }

    private MoexCouponMapper() {
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
