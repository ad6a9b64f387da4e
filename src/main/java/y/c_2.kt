// Short name for androidx.core.splashscreen.SplashScreen: b = its Companion, b.a = installSplashScreen,
// c = setKeepOnScreenCondition.
package y

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

class c_2(private val splashScreen: SplashScreen) {
    fun c(condition: () -> Boolean) = splashScreen.setKeepOnScreenCondition { condition() }

    object b {
        fun a(activity: Activity): c_2 = c_2(with(SplashScreen) { activity.installSplashScreen() })
    }
}
