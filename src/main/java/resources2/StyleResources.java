/*
 * Holds four style resource ids, each assigned once in the static initializer and never changed
 * afterward.
 */
package resources2;

public abstract class StyleResources {
    public static final int styleId;
    public static final int styleTitleId;
    public static final int styleBodyId;
    public static final int styleCaptionId;

    static {
        styleId = 2132017489;
        styleTitleId = 2132017502;
        styleBodyId = 2132017574;
        styleCaptionId = 2132017576;
    }
}
