/*
 * Bottom sheet that shows when a subscription expires. show creates the sheet, stores the expiry
 * time in expireAt and then shows it. When the view is created, the label text is filled from that
 * value.
 */
package app.subscriptions.info

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.datepicker.nonNullDelegate
import app.ui.base.BaseBottomSheetDialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.subscriptions.capusta.R
import com.velleto.investgeros.subscriptions.capusta.databinding.BottomSheetCapustaSubInfoBinding
import java.text.DateFormat
import java.util.Date

class CapustaSubInfoBottomSheet : BaseBottomSheetDialogFragment() {

    override val layoutId: Int = R.layout.bottom_sheet_capusta_sub_info

    private val binding by viewBinding(BottomSheetCapustaSubInfoBinding::bind)

    /**
     * Holds milliseconds since the epoch, as Date(Long) expects. It is set by show before the
     * sheet is shown.
     */
    private var expireAt by nonNullDelegate<Long>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The date and time are formatted in the device's default locale and time zone.
        binding.textExpireAt.text = getString(R.string.capusta_sub_info_expire_at) + ": " +
            DateFormat.getDateTimeInstance().format(Date(expireAt))
    }

    companion object {
        fun show(fm: FragmentManager, expireAt: Long) {
            val sheet = CapustaSubInfoBottomSheet()
            sheet.expireAt = expireAt
            sheet.show(fm, "CapustaSubscriptionInfoBottomSheet")
        }
    }
}
