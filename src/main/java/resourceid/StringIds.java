package resourceid;

/**
 * Fixed ids. Changing a value makes callers refer to a different resource.
 */
public abstract class StringIds {
    public static final int firstStringId = 2131952371;
    public static final int secondStringId = 2131952372;
}
