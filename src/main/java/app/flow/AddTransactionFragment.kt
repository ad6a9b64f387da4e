/*
 * Shows the shared transaction editor in its "add" mode: it changes the close icon and title and
 * hides the delete control, its spacer and the toolbar save item.
 */
package app.flow

import android.os.Bundle
import android.view.View
import app.ui.setVisible as show
import app.ui.binding2.AppBarToolbarBinding
import com.velleto.investgeros.R

class AddTransactionFragment : EditTransactionFragment(){

    companion object {
        fun create() = AddTransactionFragment()
    }

    override val transactionTag = "Transaction_Add"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transactionDelete.show(false)
        binding.transactionFabSpace.show(false)
        // The toolbar is found by binding the shared app-bar layout to the root of the inherited
        // view binding.
        val menu = AppBarToolbarBinding.bind(binding.root).toolbar.menu
        menu.findItem(R.id.menu_save).isVisible = false
    }

    override fun getNavigationIconRes() = R.drawable.ic_close_24_dp

    override fun getTitleRes()= R.string.portfolio_holding_add_transaction_title
}
