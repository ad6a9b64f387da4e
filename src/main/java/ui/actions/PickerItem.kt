package ui.actions

import uimodel.IconModel
import java.io.Serializable

/** One choice of an action sheet: its id, its title and the icons before and after the title. */
data class PickerItem(
    val id: Int,
    val title: CharSequence,
    val icon: IconModel? = null,
    val rightIcon: IconModel? = null
) : Serializable {

    /** Default-argument form for Java callers: bit 4 leaves out the icon, bit 8 the right icon. */
    constructor(id: Int, title: CharSequence, icon: IconModel?, rightIcon: IconModel?, mask: Int, marker: Any?) :
        this(id, title, if (mask and 4 != 0) null else icon, if (mask and 8 != 0) null else rightIcon)
}
