/*
 * Shows a frameless dialog that pages through a list of onboarding items, one fragment per item,
 * and lets a coroutine wait until the user closes it. Callers go through the companion's show,
 * which stores a continuation-backed dismiss callback, the reason and the pages before showing the
 * dialog. onViewCreated then wires the skip button, pager, next button and dots indicator in that
 * order. Each page change refreshes the primary button label and the skip button. Dismissal
 * resumes the waiting caller.
 */
package app.onboarding2

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics.AnalyticsEvent
import app.analytics.analyticsFrom
import app.binding.DialogOnboardingBinding
import app.datepicker.nonNullDelegate
import app.onboarding.OnboardingLayouts
import app.onboarding.OnboardingStrings
import app.onboarding.OnboardingStyles
import app.ui.hide
import app.ui.setVisible
import app.ui.trackScreen
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine
import onboarding.OnBoardingFullAccessFragment
import onboarding.OnBoardingPageFragment
import onboarding.OnBoardingWelcomeFragment
import onboarding2.OnBoardingItem
import onboarding2.OnBoardingPage
import onboarding2.OnBoardingTextPair
import onboarding2.OnBoardingWelcome

class OnBoardingDialog : DialogFragment() {
    enum class Reason { FirstRun, WhatsNew }

    /**
     * Picks a fragment for each position by the item's runtime type. Any other OnBoardingItem
     * subtype throws only when its page is first created, not when the list is passed in.
     */
    private class OnboardingPagerAdapter(
        parent: Fragment,
        private val pages: List<OnBoardingItem>
    ) : FragmentStateAdapter(parent) {

        override fun createFragment(position: Int): Fragment {
            return when (val item = pages[position]) {
                is OnBoardingPage -> OnBoardingPageFragment.newInstance(item)
                is OnBoardingWelcome -> OnBoardingWelcomeFragment.newInstance(item)
                is OnBoardingTextPair -> OnBoardingFullAccessFragment.newInstance(item)
                else -> throw RuntimeException("Unknow onboarding type '${item::class.java.simpleName}'")
            }
        }

        override fun getItemCount(): Int = pages.size
    }

    private var pages: List<OnBoardingItem> by nonNullDelegate()

    private var reason: Reason by nonNullDelegate()

    private val binding by viewBinding(DialogOnboardingBinding::bind, onViewDestroyed = { })

    private var dismissCallback: DismissCallback? = null

    /**
     * The label switches to finish only on the last index. For example, with 3 pages, index 2
     * shows finish and indices 0 and 1 show next.
     */
    private fun updateNextButtonLabel() {
        binding.primaryButton.setText(
            if (binding.viewPager.currentItem == pages.size - 1) {
                OnboardingStrings.finish
            } else {
                OnboardingStrings.next
            }
        )
    }

    /**
     * With a single page, index 0 is also the last page, so skip stays hidden. With several pages,
     * it is visible on every page except the last.
     */
    private fun updateSkipButtonVisibility() {
        if (binding.viewPager.currentItem == pages.size - 1) {
            binding.btnSkip.hide()
        } else {
            binding.btnSkip.setVisible(pages.size > 1)
        }
    }

    private fun setupViewPager() {
        // Both buttons depend on the current index, so each selection, whether by swipe or by the
        // next button, refreshes them together.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateNextButtonLabel()
                updateSkipButtonVisibility()
            }
        })
        binding.viewPager.adapter = OnboardingPagerAdapter(this, pages)
    }

    private fun setupDotsIndicator() {
        binding.dotsIndicator.setVisible(pages.size > 1)
        // This runs after setupViewPager in onViewCreated, so the pager already has its adapter
        // when it is linked here.
        binding.dotsIndicator.setViewPager2(binding.viewPager)
    }

    private fun setupNextButton() {
        updateNextButtonLabel()
        binding.primaryButton.setOnClickListener {
            activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Onboarding__Click_on_next)
            // The last index dismisses the dialog, and any earlier index smooth-scrolls one page
            // forward. For example, with 4 pages, index 3 dismisses and index 1 moves to 2. An
            // index outside 0..size-1 matches no branch and does nothing.
            when (binding.viewPager.currentItem) {
                pages.size - 1 -> dismiss()
                in 0..(pages.size - 2) -> binding.viewPager.setCurrentItem(
                    binding.viewPager.currentItem + 1,
                    true
                )
            }
        }
    }

    private fun setupSkipButton() {
        binding.btnSkip.setOnClickListener {
            activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Onboarding__Click_on_skip)
            dismiss()
        }
        updateSkipButtonVisibility()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The screen is tracked under the enum constant's name, so it is either FirstRun or
        // WhatsNew.
        activity?.trackScreen(reason.name)

        setupSkipButton()
        setupViewPager()
        setupNextButton()
        setupDotsIndicator()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must be called in onCreate, before the dialog is built, for the style and theme to take
        // effect.
        setStyle(STYLE_NO_FRAME, OnboardingStyles.captionStyle)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself. The
     * binding is later bound to this view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(OnboardingLayouts.onboardingLayout, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // With no callback set, dismissal resumes no caller. This also runs each time the host's
        // view is torn down while the dialog shows, so the caller is resumed the first time only.
        dismissCallback?.onDismissed()
        dismissCallback = null
    }

    companion object OnboardingLauncher {
        // Shows the dialog and suspends until it is dismissed.
        suspend fun show(fragmentManager: FragmentManager, pages: List<OnBoardingItem>, reason: Reason): Unit =
            suspendCoroutine { continuation ->
                OnBoardingDialog().apply {
                    // All three fields are assigned before show, so view setup can read pages and
                    // reason, and onDismiss can find the callback.
                    dismissCallback = ContinuationDismissCallback(continuation)
                    this.reason = reason
                    this.pages = pages
                    show(fragmentManager, "OnBoardingDialog")
                }
            }

        /**
         * Resumes the suspended show call with Unit. Resuming the same continuation a second time
         * would throw, which is why onDismiss clears its reference after the first call.
         */
        private class ContinuationDismissCallback(private val continuation: Continuation<Unit>) : DismissCallback {
            override fun onDismissed() {
                continuation.resumeWith(Result.Companion.success(Unit))
            }
        }
    }

    interface DismissCallback {
        fun onDismissed()
    }
}
