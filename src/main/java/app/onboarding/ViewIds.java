/*
 * Repeats view ids from R.id as int constants for the onboarding screens. Each is only an id:
 * findViewById finds a view for it only in a layout that declares that id.
 */
package app.onboarding;

import com.velleto.investgeros.R;

/**
 * View ids of the onboarding screens.
 */
public abstract class ViewIds {
    public static final int card = R.id.card;
    public static final int container = R.id.container;
    public static final int dateTime = R.id.dateTime;
    public static final int dotsIndicator = R.id.dotsIndicator;
    public static final int fragmentContainer = R.id.fragmentContainer;
    public static final int heading = R.id.heading;
    public static final int icon = R.id.icon;
    public static final int label = R.id.label;
    public static final int primaryButton = R.id.primaryButton;
    public static final int secondaryButton = R.id.secondaryButton;
    public static final int subtitle = R.id.subtitle;
    public static final int viewPager = R.id.viewPager;
}
