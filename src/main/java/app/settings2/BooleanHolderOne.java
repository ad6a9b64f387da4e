/*
 * Wraps one boolean, fixed in the constructor and read through getValue.
 */
package app.settings2;

public final class BooleanHolderOne {

    private final boolean value;

    public BooleanHolderOne(boolean value) {
        this.value = value;
    }

    public final boolean getValue() {
        return value;
    }

}
