/*
 * Gathers the app's view ids that screen code looks up under one class, each constant taken from
 * the app's R.id field of the same name. The class is abstract and holds only these static fields,
 * so it is used through its constants alone and never as an object.
 */
package screenui;

import com.velleto.investgeros.R;

/**
 * View ids of the screens.
 */
public abstract class ScreenIds {
    /**
     * Each constant is the id of the same name in R.id, so renaming an id in a layout means
     * renaming it here too, or this line no longer compiles.
     */
    public static final int actionButton = R.id.actionButton;
    public static final int appBar = R.id.appBar;
    public static final int button = R.id.button;
    public static final int cardIcon = R.id.cardIcon;
    public static final int cardImage = R.id.cardImage;
    public static final int cardTitle = R.id.cardTitle;
    public static final int centerImage = R.id.centerImage;
    public static final int content = R.id.content;
    public static final int divider = R.id.divider;
    public static final int emptyView = R.id.emptyView;
    public static final int endImage = R.id.endImage;
    public static final int frameButton = R.id.frameButton;
    public static final int guideline = R.id.guideline;
    public static final int headerSubtitle = R.id.headerSubtitle;
    public static final int headerTitle = R.id.headerTitle;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int input = R.id.input;
    public static final int inputLayout = R.id.inputLayout;
    public static final int leadingIcon = R.id.leadingIcon;
    public static final int list = R.id.list;
    public static final int message = R.id.message;
    public static final int primaryButton = R.id.primaryButton;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int spacer = R.id.spacer;
    public static final int startImage = R.id.startImage;
    public static final int subtitle = R.id.subtitle;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
    public static final int trailingIcon = R.id.trailingIcon;
}
