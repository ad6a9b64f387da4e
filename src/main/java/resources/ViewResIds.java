/*
 * Re-exports fourteen R.id values under their own names; each equals the app's R.id entry, so a
 * field only names an id and changes nothing in the views.
 */
package resources;

import com.velleto.investgeros.R;

/**
 * View ids of the button panel, the progress header and the web page.
 */
public abstract class ViewResIds {
    public static final int appBar = R.id.appBar;
    public static final int contentLayout = R.id.contentLayout;
    /**
     * firstButton, secondButton and thirdButton are camel-case ids, separate from first_button,
     * second_button and third_button in this package's R class; mixing them finds different views.
     */
    public static final int firstButton = R.id.firstButton;
    public static final int footerLayout = R.id.footerLayout;
    public static final int iconView = R.id.iconView;
    public static final int messageView = R.id.messageView;
    public static final int progressBar = R.id.progressBar;
    public static final int progressTitleView = R.id.progressTitleView;
    public static final int secondButton = R.id.secondButton;
    public static final int subtitleView = R.id.subtitleView;
    public static final int thirdButton = R.id.thirdButton;
    public static final int titleView = R.id.titleView;
    public static final int toolbar = R.id.toolbar;
    public static final int webView = R.id.webView;
}
