/*
 * Connects the import screen to activity-level UI: text and type pickers, a share chooser, a
 * scanner screen, a lookup screen and system file pickers. Each suspend helper fetches the current
 * activity from the navigation host, returns null when there is none, and otherwise suspends until
 * the shown screen returns a value. The file flows need registerFileLaunchers to run first. It
 * creates three lifecycle observers on the fragment's activity result registry, and they all
 * report through the same callback. Calling registerFileLaunchers again replaces the observers, so
 * the most recently registered fragment owns them.
 */
package app.di.modules3

import android.net.Uri
import androidx.core.app.ShareCompat
import androidx.fragment.app.Fragment
import app.csv2.TransactionType
import app.navigation4.NavigationHost
import ui.actions.PickerItem
import app.ui.ids.IconIds
import app.ui.ids.ImportStringIds
import uimodel.IconModel
import app.bottomsheet2.EditTextBottomSheet
import app.model3.Ticker2
import navigation3.ScreenLauncher
import ui.actions.ActionBottomSheet
import com.velleto.investgeros.core.data.controllers.observers.CreateFileLifecycleObserver
import com.velleto.investgeros.core.data.controllers.observers.OpenFileLifecycleObserver
import av.CanAddFavoriteGroupUseCase
import app.products.RemoteConfigManager

class FileCoordinator(
    private val rootNavigator: NavigationHost,
    private val remoteConfig: CanAddFavoriteGroupUseCase<RemoteConfigManager>,
) {

    /**
     * All three stay null until registerFileLaunchers runs, and the trigger methods below do
     * nothing while they are null.
     */
    private var openTransactionsObserver: OpenFileLifecycleObserver? = null
    private var openMappingObserver: OpenFileLifecycleObserver? = null
    private var createMappingObserver: CreateFileLifecycleObserver? = null

    suspend fun chooseOption(id: Int, title: String?): String? {
        val activity = rootNavigator.activity ?: return null
        return EditTextBottomSheet.showAndAwait(activity.supportFragmentManager, id, title)
    }

    fun goBack() {
        rootNavigator.goBack()
    }

    /**
     * Without an activity nothing is shared. The text shared is the sample sheet URL from remote
     * config, sent as plain text.
     */
    fun shareText() {
        val activity  = rootNavigator.activity ?: return
        ShareCompat.IntentBuilder(activity)
            .setType("text/plain")
            .setChooserTitle(ImportStringIds.shareChooserTitle)
            .setText(remoteConfig.get().getImportSampleGoogleSheetsUrl())
            .startChooser()
    }

    fun registerFileLaunchers(
        fragment: Fragment,
        onFileSelected: (String, Uri) -> Unit,
    ) {
        // Each observer uses a different registry key so the three results stay apart. The
        // callback receives a key, which lets the caller tell the files apart.
        openTransactionsObserver = OpenFileLifecycleObserver(
            registry = fragment.requireActivity().activityResultRegistry,
            key = "key_open_transactions_file",
            callback = onFileSelected,
        ).also {
            fragment.lifecycle.addObserver(it)
        }

        openMappingObserver = OpenFileLifecycleObserver(
            registry = fragment.requireActivity().activityResultRegistry,
            key = "key_open_mapping_file",
            callback = onFileSelected,
        ).also {
            fragment.lifecycle.addObserver(it)
        }

        // This observer creates a new CSV document instead of opening an existing one.
        createMappingObserver = CreateFileLifecycleObserver(
            registry = fragment.requireActivity().activityResultRegistry,
            key = "key_create_mapping_file",
            mimeType = "text/csv",
            callback = onFileSelected,
        ).also {
            fragment.lifecycle.addObserver(it)
        }
    }

    suspend fun requestText(): String? {
        val activity = rootNavigator.activity ?: return null
        return QrScannerFragment.show(activity.supportFragmentManager)
    }

    suspend fun fetchDetails(symbol: String?): Ticker2? {
        val activity = rootNavigator.activity ?: return null
        // If the screen returns a value that is not a Ticker2, this cast throws
        // ClassCastException.
        return ScreenLauncher.instance.open(activity.supportFragmentManager, symbol) as Ticker2?
    }

    fun closeMappingFile() {
        // Starts the open-file flow of the mapping observer, and the chosen URI goes to the
        // callback given at registration.
        openMappingObserver?.openFile()
    }

    fun closeTransactionsFile() {
        openTransactionsObserver?.openFile()
    }

    fun createMappingFile(fileName: String) {
        // fileName is passed to the create flow, presumably as the suggested document name.
        createMappingObserver?.createFile(fileName)
    }

    suspend fun pickType(selected: TransactionType?): TransactionType? {
        val activity = rootNavigator.activity ?: return null
        val types = TransactionType.values()
        // Each label is the enum name followed by its localized title. Only the value equal to
        // selected gets the icon, so a null selected marks nothing. For example, if selected is
        // the value at index 2, only item 2 shows the icon.
        val items = types.mapIndexed { position, value ->
            PickerItem(
                position,
                "${value.name} - ${activity.getString(value.titleId)}",
                null,
                if (value == selected) {
                    IconModel(IconIds.importIcon)
                } else null,
            )
        }
        // A dismissed sheet yields null, and pickType then returns null.
        val result = ActionBottomSheet.pick(activity.supportFragmentManager, items, null)
        // The picked item's id is its position in the values array
        return result?.let { types[it.id] }
    }

}
