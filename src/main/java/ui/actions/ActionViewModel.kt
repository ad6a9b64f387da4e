package ui.actions

import android.content.Context
import androidx.lifecycle.ViewModel
import app.chips.DiffableItem
import app.chips.SingleTextField
import background.BackgroundSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import uimodel.CaptionModel

/**
 * The rows of an action sheet: an optional title, then one row per choice, each sending its
 * choice's id when tapped.
 */
class ActionViewModel : ViewModel() {

    private val actions = BehaviorSubject.create<List<DiffableItem>>()

    fun observeActions(): Observable<List<DiffableItem>> = actions

    /** A non-null [title] wins over [titleId]; with neither the sheet has no title row. */
    fun setup(context: Context, items: List<PickerItem>, titleId: Int, title: CharSequence?) {
        val header = title ?: if (titleId != 0) context.getText(titleId) else null
        val rows = mutableListOf<DiffableItem>()
        if (header != null) {
            rows += SingleTextField(TITLE_ID, CaptionModel(header, TITLE_STYLE), null, null, BackgroundSource.Header)
        }
        items.mapTo(rows) {
            SingleTextField(it.id, CaptionModel(it.title, ITEM_STYLE), it.icon, it.rightIcon, BackgroundSource.Row)
        }
        actions.onNext(rows)
    }

    private companion object {
        const val TITLE_ID = Int.MIN_VALUE
        val TITLE_STYLE = android.R.style.TextAppearance_Material_Title
        val ITEM_STYLE = android.R.style.TextAppearance_Material_Subhead
    }
}
