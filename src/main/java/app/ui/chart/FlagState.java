/*
 * Immutable holder for one enabled flag fixed at construction.
 */
package app.ui.chart;

public final class FlagState {
    private final boolean enabled;

    public FlagState(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
