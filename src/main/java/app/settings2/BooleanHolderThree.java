/*
 * Wraps one boolean, fixed in the constructor and read through getValue.
 */
package app.settings2;

public final class BooleanHolderThree {

    private final boolean value;

    public BooleanHolderThree(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

}
