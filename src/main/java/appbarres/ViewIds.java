/*
 * Gives the view ids shared by the app bar screens as static ints, for code that finds views by
 * id; toolbar is the same id that BottomSheetSplitBinding looks up.
 */
package appbarres;

import com.velleto.investgeros.R;

/**
 * View ids of the app bar screens.
 */
public abstract class ViewIds {
    public static final int appBar = R.id.appBar;
    public static final int primaryButton = R.id.primaryButton;
    public static final int progressBar = R.id.progressBar;
    public static final int scrollView = R.id.scrollView;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int subtitleView = R.id.subtitleView;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
}
