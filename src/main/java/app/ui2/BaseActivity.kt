package app.ui2

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import app.settings2.ThemePreferences
import app.ui.base.OnBackPressedHandler
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Base of the app's activities: injected before onCreate, and the injector of the fragments it
 * hosts. A back press goes first to the shown fragments that handle it (as
 * OnBackPressedHandler.FragmentBackPressedHandler does for child fragments), then to the activity.
 * The theme chosen in the settings is applied before the activity's context is made.
 */
abstract class BaseActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun attachBaseContext(newBase: Context) {
        ThemePreferences(newBase).modeId?.let { AppCompatDelegate.setDefaultNightMode(it) }
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Every back press (the key, onBackPressed, the dispatcher) reaches this callback; added
        // after the fragment manager's, it runs before the activity's back stack is popped.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Every handler is called, as FragmentBackPressedHandler does for child fragments.
                val handled = supportFragmentManager.fragments
                    .filterIsInstance<OnBackPressedHandler>()
                    .map { it.onBackPressed() }
                    .contains(true)
                if (!handled) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun androidInjector(): AndroidInjector<Any> = androidInjector
}
