/*
 * Onboarding item holding a single optional caption, with equality and hashing based on that
 * caption alone.
 */
package onboarding2;

import kotlin.jvm.internal.Intrinsics;

import uimodel.CaptionModel;

public final class OnBoardingWelcome implements OnBoardingItem {
    private final CaptionModel text;

    /**
     * The caption may be null; nothing here checks it.
     */
    public OnBoardingWelcome(CaptionModel captionModel) {
        this.text = captionModel;
    }

    public final CaptionModel getText() {
        return this.text;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OnBoardingWelcome)) {
            return false;
        }
        OnBoardingWelcome other = (OnBoardingWelcome) object;
        if (!Intrinsics.areEqual(this.text, other.text)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        CaptionModel CaptionModel = this.text;
        // A null caption hashes to 0, and two welcomes with null text are equal.
        return CaptionModel == null ? 0 : CaptionModel.hashCode();
    }

    public String toString() {
        return "OnBoardingWelcome(text=" + this.text + ")";
    }
}
