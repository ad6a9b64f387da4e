/*
 * Shows a dialog whose title and message are string resource ids. Launcher.show stores both ids in
 * the fragment's arguments and shows it under the tag "HelpDialog"; onCreateDialog reads them back
 * with requireArguments, which throws if the dialog was created without them.
 */
package app.navigation

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/** A short help text under a title, closed with OK. */
class HelpDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(requireArguments().getInt(TITLE))
            .setMessage(requireArguments().getInt(MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object Launcher {
        private const val MESSAGE = "message"
        private const val TITLE = "title"

        fun show(fragmentManager: FragmentManager, messageId: Int, titleId: Int) {
            HelpDialog().apply {
                // The ids travel in arguments so the framework can rebuild the dialog after
                // recreation.
                arguments = Bundle().apply {
                    putInt(MESSAGE, messageId)
                    putInt(TITLE, titleId)
                }
            }.show(fragmentManager, "HelpDialog")
        }
    }
}
