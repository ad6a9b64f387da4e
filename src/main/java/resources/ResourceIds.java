package resources;

import com.velleto.investgeros.R;

/**
 * View ids of the detail panels, summary panels and list screens, under the names their bindings use.
 */
public abstract class ResourceIds {
    public static final int addButton = R.id.addButton;
    public static final int detailsDivider = R.id.detailsDivider;
    public static final int detailsFieldFive = R.id.detailsFieldFive;
    public static final int detailsFieldFour = R.id.detailsFieldFour;
    public static final int detailsFieldOne = R.id.detailsFieldOne;
    public static final int detailsFieldSeven = R.id.detailsFieldSeven;
    public static final int detailsFieldSix = R.id.detailsFieldSix;
    public static final int detailsFieldThree = R.id.detailsFieldThree;
    public static final int detailsFieldTwo = R.id.detailsFieldTwo;
    public static final int detailsIcon = R.id.detailsIcon;
    public static final int detailsLabelOne = R.id.detailsLabelOne;
    public static final int detailsLabelTwo = R.id.detailsLabelTwo;
    public static final int detailsValueOne = R.id.detailsValueOne;
    public static final int detailsValueTwo = R.id.detailsValueTwo;
    public static final int emptyView = R.id.emptyView;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int recyclerView = R.id.recyclerView;
    public static final int scrollView = R.id.scrollView;
    public static final int summaryFooter = R.id.summaryFooter;
    public static final int summaryIcon = R.id.summaryIcon;
    public static final int summaryLabelOne = R.id.summaryLabelOne;
    public static final int summaryLabelThree = R.id.summaryLabelThree;
    public static final int summaryLabelTwo = R.id.summaryLabelTwo;
    public static final int summaryPanel = R.id.summaryPanel;
    public static final int summaryValueOne = R.id.summaryValueOne;
    public static final int summaryValueThree = R.id.summaryValueThree;
    public static final int summaryValueTwo = R.id.summaryValueTwo;
    public static final int toolbar = R.id.toolbar;
}
