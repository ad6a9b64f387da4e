/*
 * Renders one OnBoardingPage. onCreateView inflates the action item layout, and onViewCreated
 * binds the page's card, header, title, text and image element to the matching views through their
 * model binders. The page arrives through newInstance and is held by a delegated property.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import binding.FragmentOnboardingPageBinding
import card.CardModel
import app.datepicker.nonNullDelegate as nonNullCreateBundle
import uimodel.CaptionModel
import uimodel.IconModel
import app.onboarding.OnboardingLayouts
import by.kirich1409.viewbindingdelegate.viewBinding
import onboarding2.OnBoardingPage

class OnBoardingPageFragment : Fragment() {

    companion object {
        fun newInstance(onBoardingPage: OnBoardingPage) = OnBoardingPageFragment().apply {
            this.onBoarding = onBoardingPage
        }
    }

    private var onBoarding by nonNullCreateBundle<OnBoardingPage>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // binding is read here because the view exists only from onCreateView until it is
        // destroyed, and the viewBinding delegate binds to the fragment's root view on first
        // access.
        CardModel.Binder(binding.fieldCard)
            .bind(onBoarding.card)

        CaptionModel.Binder(binding.fieldHeader)
            .bind(onBoarding.header)

        CaptionModel.Binder(binding.fieldTitle)
            .bind(onBoarding.title)

        CaptionModel.Binder(binding.fieldText)
            .bind(onBoarding.text)

        IconModel.Binder(binding.fieldLeftIcon)
            .bind(onBoarding.imageElement)


    }

    private val binding by viewBinding(FragmentOnboardingPageBinding::bind)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(OnboardingLayouts.actionItemLayout, container, false)
}
