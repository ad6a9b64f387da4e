/*
 * Static argument checks that throw IllegalArgumentException, with a message built from the given
 * description or name, when a condition fails or a value is null.
 */
package app.check;

public abstract class Preconditions {
    /**
     * Returns value unchanged when condition holds; the value itself is never inspected, so a null
     * passes.
     */
    public static Object requireStateValue(String desc, Object value, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("state should be: " + desc);
        }
        return value;
    }

    public static void requireState(String desc, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException("state should be: " + desc);
        }
    }

    public static Object requireNotNull(String name, Object value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " can not be null");
        }
        return value;
    }
}
