package noteactions

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velleto.investgeros.R
import ui.actions.PickerItem
import uimodel.IconModel

/**
 * The actions offered on an open note, each a row of the action sheet that NoteViewModel shows;
 * the picked row's id tells them apart.
 */
enum class NoteAction(val id: Int, @StringRes val titleId: Int, @DrawableRes val iconId: Int) {
    DELETE(1, R.string.action_delete, R.drawable.ic_delete_24dp)
}

/** The action's row in the action sheet. */
fun NoteAction.toPickerItem(resources: Resources): PickerItem =
    PickerItem(id, resources.getString(titleId), IconModel(iconId))
