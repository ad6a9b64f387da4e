package ui.actions

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.velleto.investgeros.R
import uimodel.IconModel

/** The choices of a confirmation sheet; the id comes back in the picked [PickerItem]. */
enum class ActionType(val id: Int, @StringRes val titleId: Int, @DrawableRes val iconId: Int) {
    DELETE(0, R.string.delete, R.drawable.ic_delete)
}

/** The sheet choice of an action type, its title read from [resources]. */
fun ActionType.create(resources: Resources): PickerItem =
    PickerItem(id, resources.getText(titleId), IconModel(iconId))

/** [create] under the name the transaction list uses. */
object ActionHelper {
    fun toPickerItem(type: ActionType, resources: Resources): PickerItem = type.create(resources)
}
