/*
 * Shows a list of PickerItem actions in a bottom sheet and reports which one the user picks. A
 * companion function sets actions, titleId and title and shows the sheet; onViewCreated hands them
 * to ActionViewModel and renders the list it emits. A click maps the event id back to a
 * PickerItem, delivers it to an ActionHost parent and to the optional ResultListener, then
 * dismisses the sheet. pick wraps this in a suspending call that resumes on a pick and is
 * cancelled when the sheet is cancelled.
 */
package ui.actions

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.adapter2.createDividerDelegate
import app.datepicker.nonNullDelegate
import app.datepicker.nullableDelegate
import app.adapter.FieldAdapter
import app.ui.addToDisposable
import app.ui.base.BaseBottomSheetDialogFragment
import app.ui.prepareList
import app.ui.resumeIfActive
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.suspendCancellableCoroutine
import uikit.R
import uikit.databinding.BottomSheetActionBinding
import app.chips.FieldAction
import app.chips.ActionFieldDelegates.createActionDelegate
import app.chips.SpaceFieldDelegates.createSpaceDelegate
import app.chips.ListItemUtils.getDiffCallback as listItemDiffCallback

class ActionBottomSheet :
    BaseBottomSheetDialogFragment()
{
    /**
     * Set only by pick; sheets opened through show leave it null and report only to the
     * ActionHost.
     */
    private var listener: ResultListener? = null

    override val layoutId: Int = R.layout.bottom_sheet_action

    override fun shouldExpandOnStart(): Boolean = true

    /**
     * These three must be assigned before the view is created, as every companion builder does,
     * since onViewCreated and handleAction read them.
     */
    private var actions: List<PickerItem> by nonNullDelegate()
    private var titleId: Int by nonNullDelegate()
    private var title: CharSequence? by nullableDelegate()

    private val viewModel: ActionViewModel by viewModels()

    private val binding: BottomSheetActionBinding by viewBinding(BottomSheetActionBinding::bind)

    /**
     * Built when the fragment is constructed; action items send their clicks to handleAction,
     * while the divider and space delegates render the other item kinds.
     */
    private val adapter = FieldAdapter(
        listItemDiffCallback(),
        createActionDelegate(this::handleAction),
        createDividerDelegate(),
        createSpaceDelegate()
    )

    /**********************************************************************************************/
    /******************************************* Lifecycle ****************************************/
    /**********************************************************************************************/

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecycler()

        // Each list the view model emits replaces the whole adapter content.
        viewModel.observeActions()
            .subscribe { adapter.setItems(it) }
            .addToDisposable(disposables)

        viewModel.setup(requireContext(), actions, titleId, title)
    }

    /**********************************************************************************************/
    /******************************************* Content ******************************************/
    /**********************************************************************************************/

    private val host: ActionHost?
        get() = parentFragment as? ActionHost

    /**********************************************************************************************/
    /******************************************** Events ******************************************/
    /**********************************************************************************************/

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A cancel, such as back or a tap outside, ends a pending pick by cancelling its
        // coroutine; for sheets opened through show nothing further happens here.
        listener?.notifyCanceled()
    }

    /**********************************************************************************************/
    /******************************************* UI Setup *****************************************/
    /**********************************************************************************************/

    private fun setupRecycler() {
        binding.apply {
            recycler.prepareList(false)
            recycler.adapter = this@ActionBottomSheet.adapter
        }
    }

    /**********************************************************************************************/
    /******************************************* Listeners ****************************************/
    /**********************************************************************************************/

    private fun handleAction(event: FieldAction) {
        // An id not found among actions is ignored and the sheet stays open.
        val action = actions.firstOrNull { event.id == it.id } ?: return

        // host is null when there is no parent fragment or it does not implement ActionHost, so
        // the pick then reaches only the listener; the sheet's tag tells the host which sheet
        // produced the action.
        host?.deliverAction(tag, action)
        listener?.notifyAction(action)
        // dismiss does not trigger onCancel, so a completed pick is not cancelled afterwards.
        dismiss()
    }

    /**
     * Implemented by a parent fragment that wants picks from the sheets it shows; the tag given to
     * show comes back in deliverAction.
     */
    interface ActionHost {
        fun deliverAction(tag: String?, action: PickerItem)
    }

    private interface ResultListener {
        fun notifyCanceled()

        fun notifyAction(action: PickerItem)
    }

    companion object {
        /**
         * The two show overloads differ only in the title: this one takes a resource id and leaves
         * title null, the next takes text and sets titleId to 0.
         */
        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            actions: List<PickerItem>,
            titleId: Int,
        ) {
            ActionBottomSheet().apply {
                this.actions = actions
                this.titleId = titleId
                this.title = null
                show(fragmentManager, tag)
            }
        }

        fun show(
            fragmentManager: FragmentManager,
            tag: String,
            actions: List<PickerItem>,
            title: CharSequence?,
        ) {
            ActionBottomSheet().apply {
                this.actions = actions
                this.titleId = 0
                this.title = title
                show(fragmentManager, tag)
            }
        }

        // Suspends until an action is picked; cancelling the sheet cancels the coroutine
        suspend fun pick(
            fragmentManager: FragmentManager,
            actions: List<PickerItem>,
            title: CharSequence?,
        ): PickerItem = suspendCancellableCoroutine { cont ->
            ActionBottomSheet().apply {
                this.actions = actions
                this.titleId = 0
                this.title = title
                this.listener = object : ResultListener {
                    override fun notifyCanceled() {
                        // Cancelling makes the suspended pick call end with a
                        // CancellationException.
                        cont.cancel()
                    }

                    override fun notifyAction(action: PickerItem) {
                        cont.resumeIfActive(action)
                    }
                }
                // A fixed tag is used, so an ActionHost parent receives this same tag for every picked
                // sheet.
                show(fragmentManager, "ActionBottomSheet")
            }
        }
    }
}
