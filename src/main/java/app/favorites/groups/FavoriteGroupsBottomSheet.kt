/*
 * Shows a bottom sheet that lists an "add new group" row and then one row per favorite group, with
 * each row's icon showing whether that group is forbidden, selected or unselected. Launcher.show
 * sets the groups, the selected ids and the forbidden ids before the sheet is shown, and
 * onViewCreated builds the first list from them. Each tap goes through handleAction: id -1 asks
 * the parent to add a group and closes the sheet, and any other id is used as an index into groups
 * and then toggled. The parent fragment receives every change through Callback.
 */
package app.favorites.groups

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import uimodel.CaptionModel
import app.adapter2.createDividerDelegate
import app.currency.TextStyle
import app.adapter2.DividerItem
import app.adapter.FieldAdapter
import uimodel.IconModel
import app.chips.ActionFieldDelegates
import background.BackgroundSource
import app.chips.DiffableItem
import app.chips.FieldAction
import app.chips.ListItemUtils
import app.chips.SingleTextField
import app.chips.SpaceField
import app.chips.SpaceFieldDelegates
import app.currency.R
import app.datepicker.nonNullDelegate
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.setVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import favorites2.FavoriteGroup
import ui.binding3.BottomSheetFavoriteGroupsBinding

class FavoriteGroupsBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * The parent fragment must implement this, because callback casts parentFragment to it on
     * every tap.
     */
    interface Callback {

        fun onAddNewGroup()

        fun onGroupAdded(group: FavoriteGroup)

        fun onGroupRemoved(group: FavoriteGroup)

    }

    /**
     * A row's id is its position in this list, which is why handleAction can look up
     * groups[action.id].
     */
    private var groups by nonNullDelegate<List<FavoriteGroup>>()

    /**
     * Each toggle replaces this with a new set instead of changing the old one.
     */
    private var selectedGroups by nonNullDelegate<Set<String>>()

    /**
     * Tapping a group whose id is in here reports a removal and closes the sheet instead of
     * toggling it.
     */
    private var forbiddenGroups by nonNullDelegate<Set<String>>()

    private val thinDivider by lazy { DividerItem(DividerItem.DividerType.THIN) }

    /**
     * This is lazy because reading resources needs an attached fragment, so the value is created
     * on the first rebuild and then reused.
     */
    private val topSpacer by lazy {
        SpaceField(resources.getDimensionPixelOffset(R.dimen.item_section_padding), BackgroundSource.Default)
    }

    override val layoutId: Int = R.layout.bottom_sheet_favorite_groups

    private val binding by viewBinding(BottomSheetFavoriteGroupsBinding::bind)

    override fun shouldExpandOnStart(): Boolean = true

    /**
     * The action delegate sends row taps to handleAction, and the other two delegates draw the
     * divider and spacer items.
     */
    private val adapter = FieldAdapter(
        ListItemUtils.getDiffCallback(),
        ActionFieldDelegates.createActionDelegate(this::handleAction),
        createDividerDelegate(),
        SpaceFieldDelegates.createSpaceDelegate(),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list stays hidden until rebuildItems submits the first list and shows it again.
        binding.recycler.setVisible(false)
        binding.recycler.adapter = this.adapter
        this.rebuildItems()
    }

    private fun rebuildItems() {
        val items = ArrayList<DiffableItem>()
        // Id -1 is kept for this row, and group rows use indexes from 0 up, so the two never
        // clash.
        val createNewFavGroup = SingleTextField(
            -1,
            CaptionModel(
                getString(R.string.add_new_group),
                TextStyle.PRIMARY,
            ),
            IconModel(R.drawable.ic_add_group),
            null,
            BackgroundSource.Style.DEFAULT,
        )
        items += createNewFavGroup
        val removable = this.buildGroupItems()
        // With an empty groups list, only the add row and the spacer are shown.
        if (removable.isNotEmpty()) {
            items += thinDivider
            items += removable
        }
        items += topSpacer
        this.adapter.submitList(items)
        binding.recycler.setVisible(true)
    }

    /**
     * If the parent is null or does not implement Callback, this cast throws.
     */
    private val callback: Callback get() = this.parentFragment as Callback

    private fun buildGroupItems(): List<DiffableItem> {
        val selectedGroups = selectedGroups.toMutableSet()
        return groups.mapIndexed { index, group ->
            val icon = when {
                group.id in forbiddenGroups -> R.drawable.ic_group_forbidden
                group.id in selectedGroups -> R.drawable.ic_group_selected
                else -> R.drawable.ic_group_unselected
            }
            SingleTextField(
                index,
                CaptionModel(
                    group.name,
                    TextStyle.PRIMARY,
                ),
                IconModel(icon),
                null,
                BackgroundSource.Style.DEFAULT,
            )
        }
    }

    private fun handleAction(action: FieldAction) {
        when (action.id) {
            -1 -> {
                this.callback.onAddNewGroup()
                this.dismiss()
            }

            else -> {
                // For example, action.id 2 picks groups[2].
                val item = groups[action.id]
                this.toggleGroup(item)
            }
        }
    }

    private fun toggleGroup(item: FavoriteGroup) {
        if (item.id in forbiddenGroups) {
            callback.onGroupRemoved(item)
            dismiss()
        } else {
            // onGroupAdded is reported on every tap of a group that is not forbidden, whether that
            // tap selects it or deselects it.
            callback.onGroupAdded(item)
            val selectedGroups = selectedGroups.toMutableSet()
            // remove returns false when the id is missing, so the id gets added; for example,
            // {"a"} becomes {} after tapping "a" and {"a","b"} after tapping "b".
            if (!selectedGroups.remove(item.id))
                selectedGroups += item.id
            this.selectedGroups = selectedGroups
            // The sheet stays open, and the list is rebuilt so the icons show the new selection.
            rebuildItems()
        }
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            groups: List<FavoriteGroup>,
            selectedGroups: Set<String>,
            forbiddenGroups: Set<String>,
        ) {
            // All three fields are set before show, so they are ready when onViewCreated calls
            // rebuildItems.
            FavoriteGroupsBottomSheet().also { it.groups = groups }
                .also { it.selectedGroups = selectedGroups }
                .also { it.forbiddenGroups = forbiddenGroups }
                .also { it.show(fragmentManager, "FavoriteGroupsBottomSheet") }
        }
    }

}
