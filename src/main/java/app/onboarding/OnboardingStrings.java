/*
 * Collects the onboarding text resource ids as int constants under short names. Each value is an
 * id, not text, and becomes a string only through a Context or a view that takes a resource id.
 */
package app.onboarding;

import com.velleto.investgeros.R;

/**
 * Strings of the onboarding pages.
 */
public abstract class OnboardingStrings {
    public static final int finish = R.string.finish;
    public static final int next = R.string.next;
    public static final int firstFeatureText = R.string.onboarding_first_feature_text;
    public static final int firstFeatureTitle = R.string.onboarding_first_feature_title;
    public static final int fullAccessText = R.string.onboarding_full_access_text;
    public static final int fullAccessTitle = R.string.onboarding_full_access_title;
    public static final int secondFeatureText = R.string.onboarding_second_feature_text;
    public static final int secondFeatureTitle = R.string.onboarding_second_feature_title;
    public static final int thirdFeatureText = R.string.onboarding_third_feature_text;
    public static final int thirdFeatureTitle = R.string.onboarding_third_feature_title;
    /**
     * The welcome page has only a text id here, with no title beside it.
     */
    public static final int welcomeText = R.string.onboarding_welcome_text;
}
