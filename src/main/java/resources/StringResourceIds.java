/*
 * Holds four string resource ids as compile-time int constants for code that expects a resource
 * id.
 */
package resources;

public abstract class StringResourceIds {

    public static final int titleFirst = 2131952177;
    public static final int titleSecond = 2131952178;
    public static final int titleThird = 2131952185;
    public static final int titleFourth = 2131952186;
}
