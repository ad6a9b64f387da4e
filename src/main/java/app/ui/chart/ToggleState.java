/*
 * Immutable value carrying one enabled flag that is set once in the constructor.
 */
package app.ui.chart;

public final class ToggleState {
    private final boolean enabled;

    public ToggleState(final boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
