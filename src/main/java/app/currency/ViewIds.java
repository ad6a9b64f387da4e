/*
 * Gives the view ids of the country list and ticker rows under names this package reads. Each
 * equals the R.id of the same name, so findViewById calls match the inflated layouts.
 */
package app.currency;

import com.velleto.investgeros.R;

/**
 * View ids of the country list and the ticker rows.
 */
public abstract class ViewIds {
    /**
     * Numbered text ids come in three sets: constraint runs First to Third, frame runs First to
     * Fifth, and relative has only First, Second and Fourth.
     */
    public static final int constraintFirstText = R.id.constraintFirstText;
    public static final int constraintSecondText = R.id.constraintSecondText;
    public static final int constraintThirdText = R.id.constraintThirdText;
    public static final int countryIcon = R.id.countryIcon;
    public static final int countryName = R.id.countryName;
    public static final int emptyView = R.id.emptyView;
    public static final int frameFifthText = R.id.frameFifthText;
    public static final int frameFirstText = R.id.frameFirstText;
    public static final int frameFourthText = R.id.frameFourthText;
    public static final int frameSecondText = R.id.frameSecondText;
    public static final int frameThirdText = R.id.frameThirdText;
    public static final int icon = R.id.icon;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int relativeFirstText = R.id.relativeFirstText;
    public static final int relativeFourthText = R.id.relativeFourthText;
    public static final int relativeSecondText = R.id.relativeSecondText;
    public static final int title = R.id.title;
}
