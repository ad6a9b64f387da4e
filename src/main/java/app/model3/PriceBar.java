/*
 * Immutable holder for one price bar: volume, open, high, low, close, adjusted close, change and
 * change percent. Every field is boxed and none is checked, so any getter may return null. equals
 * is not overridden, so two bars compare by identity even when their numbers match.
 */
package app.model3;

public final class PriceBar {
    private final Float adjClose;
    private final Float change;
    private final Float changePercent;
    private final Float close;
    private final Float high;
    private final Float low;
    private final Float open;
    private final Long volume;

    /**
     * Volume comes first here, unlike the field order, so positional callers must follow this
     * parameter list.
     */
    public PriceBar(Long volume, Float open, Float high, Float low, Float close, Float adjClose, Float change, Float changePercent) {
        this.volume = volume;
        this.open = open;
        this.high = high;
        this.low = low;
        this.close = close;
        this.adjClose = adjClose;
        this.change = change;
        this.changePercent = changePercent;
    }

    public final Float getChangePercent() {
        return this.changePercent;
    }

    public final Float getLow() {
        return this.low;
    }

    public final Float getHigh() {
        return this.high;
    }

    public final Float getOpen() {
        return this.open;
    }

    public final Float getChange() {
        return this.change;
    }

    public final Long getVolume() {
        return this.volume;
    }

    public final Float getAdjClose() {
        return this.adjClose;
    }

    public final Float getClose() {
        return this.close;
    }
}
