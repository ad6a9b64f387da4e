package app.whatsnew

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.onboarding.OnboardingFlow
import kotlinx.coroutines.launch

/**
 * Shows the onboarding pages when the main screen is first created on a fresh install; whether they
 * were shown is kept in the "whats_new" preferences, so they appear once.
 */
class WhatsNewController(context: Context, private val onboardingFlow: OnboardingFlow) {

    private val preferences = context.getSharedPreferences("whats_new", Context.MODE_PRIVATE)

    fun show(activity: AppCompatActivity, fragmentManager: FragmentManager) {
        if (preferences.getBoolean(KEY_ONBOARDING_SHOWN, false)) return
        preferences.edit().putBoolean(KEY_ONBOARDING_SHOWN, true).apply()
        activity.lifecycleScope.launch { onboardingFlow.showOnboarding(fragmentManager) }
    }

    private companion object {
        const val KEY_ONBOARDING_SHOWN = "onboarding_shown"
    }
}
