/*
 * Holds the view ids that the idea cards and the chart card look up, each copied from
 * com.velleto.investgeros.R under the same name.
 */
package app.resources;

import com.velleto.investgeros.R;

/**
 * View ids of the idea cards and the chart card.
 */
public abstract class ViewIds {
    /**
     * Each constant keeps its R name, so renaming a view id in the layouts must be repeated here
     * for this class to compile.
     */
    public static final int changeText = R.id.changeText;
    public static final int chartContainer = R.id.chartContainer;
    public static final int chartLeftIcon = R.id.chartLeftIcon;
    public static final int chartRightIcon = R.id.chartRightIcon;
    public static final int chartTitleText = R.id.chartTitleText;
    public static final int chartValueText = R.id.chartValueText;
    public static final int contentLayout = R.id.contentLayout;
    public static final int icon = R.id.icon;
    public static final int primaryText = R.id.primaryText;
    public static final int secondaryText = R.id.secondaryText;
    public static final int subtitleText = R.id.subtitleText;
    public static final int tagsLayout = R.id.tagsLayout;
    public static final int trendIcon = R.id.trendIcon;
    public static final int valueText = R.id.valueText;
}
