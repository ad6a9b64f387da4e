/*
 * Acts on the current fragment by dismissing it when it is a dialog, or by suspending on awaitDate
 * with its context.
 */
package app.navigation

import app.datepicker.awaitDate
import androidx.fragment.app.DialogFragment
import com.velleto.investgeros.core.ui.navigators.CoreNavigator

class DialogNavigator:CoreNavigator() {


    fun dismissDialog(){
        (currentFragment as? DialogFragment)?.dismiss()
    }

    suspend fun loadCount(): Long {
        // Without a current fragment the result is 0 and awaitDate is not called.
        val fragment = currentFragment?: return 0
        return awaitDate(fragment.requireContext())
    }
}
