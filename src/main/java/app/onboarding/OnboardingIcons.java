/*
 * Integer constants passed as icon arguments when OnboardingFlow builds its feature pages.
 */
package app.onboarding;

public abstract class OnboardingIcons {
    public static final int firstFeatureIcon = 2131231183;

    public static final int secondFeatureIcon = 2131231184;

    public static final int thirdFeatureIcon = 2131231185;
}
