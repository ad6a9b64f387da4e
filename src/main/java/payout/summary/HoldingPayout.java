/*
 * Immutable pairing of a Holding with one Payout, tagged by a numeric id and an enabled flag; all
 * four values are fixed at construction and read back through getters.
 */
package payout.summary;

import app.model3.Payout;
import app.transaction2.Holding;
import dy.s_2;

public final class HoldingPayout {
    private final long id;
    private final Holding holding;
    private final Payout payout;
    /**
     * Stored exactly as the caller passes it; nothing in this class reads or changes it.
     */
    private final boolean enabled;

    public HoldingPayout(long id, Holding holding, Payout payout, boolean enabled) {
        s_2.g(holding, "holding");
        s_2.g(payout, "payout");
        this.id = id;
        this.holding = holding;
        this.payout = payout;
        this.enabled = enabled;
    }

    public final long getId() {
        return id;
    }

    public final Holding getHolding() {
        return holding;
    }

    public final Payout getPayout() {
        return payout;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
