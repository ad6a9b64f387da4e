/*
 * Shows an onboarding page whose layout comes from OnboardingLayouts.featureItemLayout and embeds
 * the subscription fragment from SubscriptionActions into its fragment container. newInstance
 * assigns the OnBoardingTextPair through the delegated property.
 */
package onboarding

import android.os.Bundle
import android.view.View
import app.datepicker.nonNullDelegate as nonNullCreateBundle
import app.onboarding.OnboardingLayouts
import app.onboarding.ViewIds
import app.ui.base.BaseTransitionFragment
import app.subscriptions.SubscriptionActions
import onboarding2.OnBoardingTextPair as OnBoardingFullAccess

class OnBoardingFullAccessFragment : BaseTransitionFragment(OnboardingLayouts.featureItemLayout) {

    companion object {
        fun newInstance(onBoarding: OnBoardingFullAccess) = OnBoardingFullAccessFragment().apply {
            this.onBoarding = onBoarding
        }
    }

    private var onBoarding by nonNullCreateBundle<OnBoardingFullAccess>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Add the subscription fragment only once; after recreation it is restored by the manager.
        if(childFragmentManager.fragments.isEmpty()) {
            // commit() only schedules the transaction, so the child appears after the current
            // main-thread work finishes rather than immediately.
            childFragmentManager
                .beginTransaction()
                .add(ViewIds.fragmentContainer, SubscriptionActions.instance.createFragment(
                    0, false, false
                ))
                .commit()
        }
    }

}
