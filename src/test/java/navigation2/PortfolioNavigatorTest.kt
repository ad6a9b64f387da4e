/*
 * Builds a PortfolioNavigator from factories, with a real activity and one added fragment, and
 * checks that two help dialogs open with the given title and text. The payouts and holdings
 * navigators are both registered with that same fragment. The dialog is therefore looked up under
 * the tag HelpDialog in the fragment's child manager. shownHelp reads each dialog and dismisses it
 * before the next one opens.
 */
package navigation2

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.navigation4.NavigationHost
import app.portfolio.details2.FragmentNavigator
import com.velleto.investgeros.R
import navigation4.ActionsDialogNavigator
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help texts of the details tabs: the payouts tab and the holdings tab's cash balance. */
@RunWith(RobolectricTestRunner::class)
class PortfolioNavigatorTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    /**
     * commitNow adds the fragment at once, so it is attached before the navigators register it.
     */
    private val tab = Fragment().also { activity.supportFragmentManager.beginTransaction().add(it, "tab").commitNow() }

    private val payoutsNavigator = FragmentNavigator().apply { register(tab) }
    /**
     * Given lambdas that return null, and registered with the same tab as the payouts navigator.
     */
    private val holdingsNavigator = HoldingsNavigatorFactory.newInstance({ null }, { null }).apply { register(tab) }

    /**
     * The host does nothing and has a null activity; the lambda slots return null, except the one
     * that returns payoutsNavigator.
     */
    private val navigator = PortfolioNavigatorFactory.newInstance(
        object : NavigationHost {
            override fun addFragment(fragment: Fragment, tag: String, addToBackstack: Boolean) {}
            override fun animateReplace(fragment: Fragment, tag: String, addToBackstack: Boolean, transition: Int) {}
            override val activity: AppCompatActivity? get() = null
        },
        holdingsNavigator, app.navigation5.PortfolioNavigator(), PortfolioDetailsFlowNavigator(),
        { null }, { null }, { payoutsNavigator }, AssetAllocationNavigator(), ActionsDialogNavigator(),
    )

    /** The title and text of the help dialog open in the tab. */
    private fun shownHelp(): Pair<String, String> {
        // Idles the main looper so that the dialog fragment's pending transaction has run before
        // the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The cast fails if no fragment carries the HelpDialog tag in the tab's child manager.
        val dialog = (tab.childFragmentManager.findFragmentByTag("HelpDialog") as DialogFragment).requireDialog() as AlertDialog
        val title = dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
        val text = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // Dismissed and idled again, so the next help call starts with no dialog under that tag.
        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        return title to text
    }

    @Test
    fun helpOpensWithItsTitleAboveItsText() {
        // showProgress must open the payouts help, whose title and text come back exactly as the
        // two string resources.
        navigator.showProgress(R.string.payouts_period_info_title, R.string.payouts_period_info_text)
        assertEquals(
            activity.getString(R.string.payouts_period_info_title) to activity.getString(R.string.payouts_period_info_text),
            shownHelp()
        )

        // showRangeDialog opens the cash balance help in the same tab and is checked the same way.
        navigator.showRangeDialog(R.string.cash_balance_help_title, R.string.cash_balance_help_text)
        assertEquals(
            activity.getString(R.string.cash_balance_help_title) to activity.getString(R.string.cash_balance_help_text),
            shownHelp()
        )
    }
}
