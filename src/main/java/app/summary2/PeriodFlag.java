package app.summary2;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Immutable period value paired with an enabled flag.
 */
public final class PeriodFlag {
    public static final PeriodFlagFactory FACTORY = new PeriodFlagFactory(null);
    /** The whole history: it runs to the current period, priced at the latest prices. */
    public static final PeriodFlag ALL_TIME = new PeriodFlag(FACTORY.allValue(), true);
    private final int value;
    private final boolean enabled;

    /**
     * value is stored as given, with no range check.
     */
    public PeriodFlag(int value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }

    public final int getValue() {
        return value;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public static final class PeriodFlagFactory {
        public PeriodFlagFactory(DefaultConstructorMarker marker) {
            this();
        }

        private PeriodFlagFactory() {
        }

        public final int getCurrentPeriod() {
            return new org.joda.time.b_2().k();
        }

        /** The period value that means "up to now": the current period. */
        public final int allValue() {
            return getCurrentPeriod();
        }
    }
}
