/*
 * Immutable pairing of a non-null Holding with one float value; the class does not compute or
 * constrain that value, and equality is by identity.
 */
package app.transaction2;

import kotlin.jvm.internal.Intrinsics;

public final class HoldingValue {
    private final Holding holding;
    private final float value;

    public HoldingValue(Holding holding, float value) {
        Intrinsics.checkNotNullParameter(holding, "holding");
        this.holding = holding;
        this.value = value;
    }

    public final Holding getHolding() {
        return this.holding;
    }

    public final float getValue() {
        return this.value;
    }
}
