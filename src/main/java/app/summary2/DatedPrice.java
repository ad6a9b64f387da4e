/*
 * Holds a price at a date, as stored in a PriceHistoryEntity, and orders such values by date
 * alone. FACTORY converts entities and exposes a fixed 14-day window length in milliseconds.
 */
package app.summary2;

import com.velleto.investgeros.storage.data.entity.PriceHistoryEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import dy.Intrinsics;

import java.util.concurrent.TimeUnit;

public final class DatedPrice implements Comparable {
    public static final DatedPriceFactory FACTORY = new DatedPriceFactory(null);
    /**
     * 14 × 86,400,000 ms = 1,209,600,000 ms.
     */
    private static final long TWO_WEEKS_MILLIS = TimeUnit.DAYS.toMillis(14L);
    private final long date;
    /**
     * Boxed, so a date may carry no price (null); ordering ignores the price either way.
     */
    private final Float price;

    public DatedPrice(long date, Float price) {
        this.date = date;
        this.price = price;
    }

    public static final long getWindowMillis() {
        return TWO_WEEKS_MILLIS;
    }

    public int compareDate(DatedPrice other) {
        Intrinsics.g(other, "other");
        return Intrinsics.compare(this.date, other.date);
    }

    public final long getDate() {
        return date;
    }

    /**
     * Two prices on the same date compare as 0 even when the prices differ; a non-DatedPrice
     * argument fails with ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareDate((DatedPrice) o);
    }

    public final Float getPrice() {
        return price;
    }

    public static final class DatedPriceFactory {
        public DatedPriceFactory(DefaultConstructorMarker marker) {
            this();
        }

        private DatedPriceFactory() {
        }

        public final DatedPrice fromEntity(PriceHistoryEntity entity) {
            Intrinsics.g(entity, "entity");
            return new DatedPrice(entity.getDate(), entity.getPrice());
        }

        public final long getWindowMillis() {
            return DatedPrice.getWindowMillis();
        }
    }
}
