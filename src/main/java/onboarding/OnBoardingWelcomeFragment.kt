/*
 * Shows the onboarding welcome screen by inflating the footer layout and binding the welcome's
 * text caption to its text view. newInstance stores the OnBoardingWelcome through a delegated
 * property that onViewCreated reads.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.FragmentOnboardingWelcomeBinding
import app.datepicker.nonNullDelegate as nonNullCreateBundle
import uimodel.CaptionModel
import app.onboarding.OnboardingLayouts
import by.kirich1409.viewbindingdelegate.viewBinding
import onboarding2.OnBoardingWelcome

class OnBoardingWelcomeFragment : Fragment() {

    companion object {
        fun newInstance(welcome: OnBoardingWelcome) = OnBoardingWelcomeFragment().apply {
            onBoardingWelcome = welcome
        }
    }


    private var onBoardingWelcome by nonNullCreateBundle<OnBoardingWelcome>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        CaptionModel
            .Binder(binding.fieldText).bind(onBoardingWelcome.text)

    }

    /**
     * FragmentOnboardingWelcomeBinding::bind is applied to the root view returned by onCreateView,
     * so the inflated footer layout must contain the views this binding expects, such as
     * fieldText.
     */
    private val binding by viewBinding(FragmentOnboardingWelcomeBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(OnboardingLayouts.footerLayout, container, false)
}
