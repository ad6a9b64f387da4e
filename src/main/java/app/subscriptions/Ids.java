/*
 * Holds the view ids the subscription screens look up, each copied under the same name from
 * com.velleto.investgeros.R.
 */
package app.subscriptions;

import com.velleto.investgeros.R;

/**
 * View ids of the subscription screens.
 */
public abstract class Ids {
    /**
     * Several names here (icon, list, subtitleText, titleText, toolbar) also appear in other id
     * holders; each resolves to the single R.id of that name.
     */
    public static final int appBar = R.id.appBar;
    public static final int container = R.id.container;
    public static final int emptyText = R.id.emptyText;
    public static final int footerText = R.id.footerText;
    public static final int icon = R.id.icon;
    public static final int infoText = R.id.infoText;
    public static final int list = R.id.list;
    public static final int messageText = R.id.messageText;
    public static final int progressBar = R.id.progressBar;
    public static final int scrollView = R.id.scrollView;
    public static final int subtitleText = R.id.subtitleText;
    public static final int titleText = R.id.titleText;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarSubtitleText = R.id.toolbarSubtitleText;
    public static final int toolbarTitleText = R.id.toolbarTitleText;
}
