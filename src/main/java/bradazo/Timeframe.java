/*
 * Each interval carries the request code that getValue returns: minute counts as digits, then d, w
 * and m.
 */
package bradazo;

public enum Timeframe {

    M1("1"),
    M5("5"),
    M15("15"),
    M30("30"),
    H("60"),
    DAY("d"),
    WEEK("w"),
    MOUTH("m");

    private final String value;

    Timeframe(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
