/*
 * Defines four fixed view identifiers and gives each a role name; APP_BAR, SUBTITLE, TITLE and
 * RECYCLER_VIEW alias FIRST, SECOND, THIRD and FOURTH.
 */
package app.config;

public abstract class ViewIds {
    public static final int FIRST = 2131361927;
    public static final int FOURTH = 2131362731;
    public static final int SECOND = 2131362219;
    public static final int THIRD = 2131362223;
    public static final int APP_BAR = FIRST;
    public static final int SUBTITLE = SECOND;
    public static final int TITLE = THIRD;
    public static final int RECYCLER_VIEW = FOURTH;
}
