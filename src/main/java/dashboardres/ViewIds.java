/*
 * Exposes view ids from the app's R.id class under the same names, so dashboard code reads them
 * from one abstract holder. It has no methods, and each constant copies its R.id entry.
 */
package dashboardres;

import com.velleto.investgeros.R;

/**
 * View ids of the dashboard screens and cards.
 */
public abstract class ViewIds {
    /**
     * Each value equals the R.id field of the same name, so renaming or removing an id in the
     * layouts means changing its line here too.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int addButton = R.id.addButton;
    public static final int appBar = R.id.appBar;
    public static final int cardOne = R.id.cardOne;
    public static final int cardThree = R.id.cardThree;
    public static final int cardTwo = R.id.cardTwo;
    public static final int container = R.id.container;
    public static final int contentCard = R.id.contentCard;
    public static final int contentScroll = R.id.contentScroll;
    public static final int endLine = R.id.endLine;
    public static final int firstImage = R.id.firstImage;
    /**
     * The guidelines and the lines each come as a start, middle and end set.
     */
    public static final int guidelineEnd = R.id.guidelineEnd;
    public static final int guidelineMiddle = R.id.guidelineMiddle;
    public static final int guidelineStart = R.id.guidelineStart;
    public static final int icon = R.id.icon;
    public static final int imageView = R.id.imageView;
    public static final int infoCard = R.id.infoCard;
    public static final int middleLine = R.id.middleLine;
    public static final int recyclerView = R.id.recyclerView;
    public static final int secondImage = R.id.secondImage;
    public static final int startLine = R.id.startLine;
    public static final int subtitleView = R.id.subtitleView;
    public static final int textView = R.id.textView;
    public static final int titleView = R.id.titleView;
    public static final int valueView = R.id.valueView;
}
