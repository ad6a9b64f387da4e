/*
 * Integer style constants; OnboardingFlow passes bodyTextStyle and titleTextStyle into its
 * CaptionModel instances.
 */
package app.onboarding;

public abstract class OnboardingStyles {
    public static final int captionStyle = 2132017197;

    public static final int bodyTextStyle = 2132017494;

    public static final int titleTextStyle = 2132018068;
}
