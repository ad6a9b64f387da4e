/*
 * Onboarding item carrying two optional captions; since it does not override equals, two pairs
 * compare equal only when they are the same object.
 */
package onboarding2;

import uimodel.CaptionModel;

public final class OnBoardingTextPair implements OnBoardingItem {
    private final CaptionModel primary;

    private final CaptionModel secondary;

    public OnBoardingTextPair(CaptionModel captionModel, CaptionModel captionModel2) {
        this.primary = captionModel;
        this.secondary = captionModel2;
    }
}
