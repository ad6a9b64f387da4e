package onboarding2;

import java.io.Serializable;

/**
 * One page of the onboarding dialog: a welcome, a feature page or the full-access offer. Pages are
 * kept in fragment arguments, so they are Serializable.
 */
public interface OnBoardingItem extends Serializable {
}
