/*
 * Integer constants that OnboardingFlow passes to a resource lookup and to its page models.
 */
package app.onboarding;

public abstract class OnboardingDimens {
    public static final int itemSpacing = 2131165400;

    public static final int iconSize = 2131166073;
}
