/*
 * Immutable pair of a float value and a text label, both fixed at construction and exposed only
 * through getters.
 */
package app.model2;

public final class LabeledValue {
    private final float value;
    private final String label;

    public LabeledValue(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public final float getValue() {
        return this.value;
    }
}
