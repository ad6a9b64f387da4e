/*
 * Integer layout constants for onboarding screens, declared as public static finals to be
 * referenced by name.
 */
package app.onboarding;

public abstract class OnboardingLayouts {
    public static final int onboardingLayout = 2131558494;

    public static final int featureItemLayout = 2131558562;

    public static final int actionItemLayout = 2131558563;

    public static final int footerLayout = 2131558564;
}
