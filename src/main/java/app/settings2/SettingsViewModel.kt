/*
 * Backs a settings screen. It writes portfolio backups and ticker lists to content URIs and
 * restores backups from them, toggles portfolio sync and aggregation, and routes users to the
 * subscription, login, rating and backup flows. Results reach the view through sendValue as holder
 * or StatusMessage objects, and analytics events are logged alongside most user actions. A
 * collector started in init re-queries the premium flag on every subscription state emission.
 * Backup and restore, file creation and the login flow are reached by casting the object from
 * coordinator.get() to BackupController.
 */
package app.settings2

import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.analytics.analyticsFrom
import app.core.SuspendingDispatchers as AppDispatchers
import app.export.PortfolioCsvWriter
import app.export.RestoreImporter
import app.favorites.CanAddFavoriteGroupUseCase
import app.portfolio.di.DashboardViewModel
import account2.FeedbackController
import account2.PortfolioSection
import account2.SubscriptionBilling
import account2.UserProfile
import com.velleto.investgeros.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.joda.time.b_2
import preferences.SyncPreferences
import ui.fields.BaseViewModel
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

/**
 * coordinator and rateController share a type, but their get() results are cast to
 * BackupController and FeedbackController. Each must be supplied with a provider returning the
 * matching type, or the cast throws ClassCastException.
 */
class SettingsViewModel(
    private val backupService: PortfolioCsvWriter,
    private val restoreService: RestoreImporter,
    private val analytics: AdEventListener,
    private val context: Context,
    private val resources: Resources,
    private val syncPrefs: SyncPreferences,
    private val dalvaVanSettings: DashboardViewModel,
    private val subscriptionsController: SubscriptionBilling,
    private val userController: UserProfile,
    private val syncController: PortfolioSection,
    private val coordinator: CanAddFavoriteGroupUseCase,
    private val rateController: CanAddFavoriteGroupUseCase,
) : BaseViewModel() {

    /**
     * Runs once per instance. Because the collection is launched in viewModelScope, it stops when
     * the model is cleared. The onEach step sits upstream of flowOn, so it runs on Dispatchers.IO.
     */
    init {
        // Re-check the subscription state whenever it changes
        subscriptionsController.observeState().onEach {
            syncSubscriptionState()
        }.flowOn(Dispatchers.IO).launchIn(viewModelScope)
    }

    /**
     * Publishes the current subscription as BooleanHolderOne. Called from init on each state
     * emission and at the start of syncPortfolios.
     */
    private fun syncSubscriptionState() {
        launchOperation {
            val isPremium = subscriptionsController.isSubscribed()
            sendValue(BooleanHolderOne(isPremium))
        }
    }

    /**
     * Opens the URI in write mode and streams the full backup through backupService. The nested
     * use blocks close the writer before the descriptor, so output is flushed before the success
     * event is logged and the localized message is posted.
     */
    fun writeBackup(uri: Uri) {
        launchSuspending {
            AppDispatchers.withSingleThread {
                context.contentResolver.openFileDescriptor(uri, "w")?.use {
                    OutputStreamWriter(FileOutputStream(it.fileDescriptor)).use { writer ->
                        backupService.writeAll(writer)
                    }
                }
            }
            analytics.onAdImpression(
                AnalyticsEvent.Account__portfolio_backup,
                bundleOf("state" to "success")
            )
            sendValue(StatusMessage(resources.getString(R.string.settings_portfolio_backup_success)))

        }
    }

    /**
     * Same write path as writeBackup, but it writes only tickers, logs no analytics event and
     * posts a fixed English message.
     */
    fun writeTickers(uri: Uri) {
        launchSuspending {
            AppDispatchers.withSingleThread {
                context.contentResolver.openFileDescriptor(uri, "w")?.use {
                    OutputStreamWriter(FileOutputStream(it.fileDescriptor)).use { writer ->
                        backupService.writeTickers(writer)
                    }
                }
            }
            sendValue(StatusMessage("Tickers are backup"))

        }
    }

    /**
     * Starts independent operations, so the premium flag, the sync flag and the aggregates may
     * reach the view in any order.
     */
    fun syncPortfolios() {
        syncSubscriptionState()
        launchOperation {
            // Sync counts as active only when all three conditions hold. For example, a subscribed
            // user with sync enabled who is still a guest gives false.
            val isPremium = subscriptionsController.isSubscribed() && syncPrefs.syncPortfoliosEnabled && !userController.isGuest()
            sendValue(BooleanHolderThree(isPremium))
            analytics.onAdImpression(
                AnalyticsEvent.Settings__Sync_portfolios_clicked,
                bundleOf("state" to isPremium)
            )
        }
        launchOperation {
            val aggregates = dalvaVanSettings.loadAggregates()
            sendValue(BooleanHolderTwo(aggregates))
        }
    }

    fun openSubscriptions() {
        subscriptionsController.show()
        analytics.onAdDismissed(AnalyticsEvent.Settings__All_subs_clicked)
    }

    /**
     * Logs the init state, then asks the backup controller to create a file. Its name is the app
     * name, " - ", the string built from the yyyy-MM-dd HH:mm:ss pattern, and ".csv".
     */
    fun shareBackup() {
        analytics.onAdImpression(
            AnalyticsEvent.Account__portfolio_backup,
            bundleOf("state" to "init")
        )
        val fileName = resources.getString(R.string.app_name) + " - " + b_2().n("yyyy-MM-dd HH:mm:ss") + ".csv"
        (coordinator.get() as BackupController).createBackupFile(fileName)
    }

    /**
     * The subscription reload runs inside a launched operation, while syncController.refresh() is
     * called directly on the caller's thread.
     */
    fun refreshAll() {
        launchOperation { subscriptionsController.reload() }
        syncController.refresh()
    }

    fun rateApp() {
        analytics.onAdDismissed(AnalyticsEvent.Settings__Rate_clicked)
        (rateController.get() as FeedbackController).neutralize()
    }

    fun restorePortfolio() {
        analytics.onAdImpression(
            AnalyticsEvent.Account__Portfolio_restore,
            bundleOf("state" to "init")
        )
        (coordinator.get() as BackupController).restoreBackupFile()
    }

    fun setPortfolioAggregation(value: Boolean) {
        launchOperation {
            dalvaVanSettings.refreshPortfolios(value)
        }
    }

    /**
     * The preference is stored before any check, and passing false does nothing more. Passing true
     * checks premium and authorization. If both hold, it logs "isPremium and isAuthorized", posts
     * the stored preference (true) and refreshes sync. Premium alone starts the login flow. Any
     * other case opens the subscription screen. The last three cases all post false.
     */
    fun setSyncEnabled(value: Boolean) {
        syncPrefs.syncPortfoliosEnabled = value
        if (value) {
            launchOperation {
                val isPremium = subscriptionsController.isSubscribed()
                val isAuthorized = !userController.isGuest()
                // Local helper so every branch logs the same event, each with its own state label.
                fun onChanged(text: String) {
                    analytics.onAdImpression(
                        AnalyticsEvent.Settings__Sync_portfolios_clicked,
                        bundleOf("state" to text)
                    )
                }
                if (isPremium && isAuthorized) {
                    onChanged("isPremium and isAuthorized")
                    sendValue(BooleanHolderThree(syncPrefs.syncPortfoliosEnabled))
                    syncController.refresh()
                } else if (isPremium) {
                    onChanged("isPremium")
                    sendValue(BooleanHolderThree(false))
                    (coordinator.get() as BackupController).startLoginFlow()
                } else if (isAuthorized) {
                    onChanged("isAuthorized")
                    sendValue(BooleanHolderThree(false))
                    subscriptionsController.show()
                } else {
                    onChanged("none")
                    sendValue(BooleanHolderThree(false))
                    subscriptionsController.show()
                }
            }
        }
    }

    fun openUpgrade() {
        subscriptionsController.show()
        analytics.onAdDismissed(AnalyticsEvent.Settings__Upgrade_clicked)

    }

    /**
     * Mirrors writeBackup in read mode, passing the stream to restoreService. The success event
     * goes to the analytics instance obtained from the context through analyticsFrom, not to the
     * injected one.
     */
    fun readBackup(uri: Uri) {
        launchSuspending {
            AppDispatchers.withSingleThread {
                context.contentResolver.openFileDescriptor(uri, "r")?.use {
                    InputStreamReader(FileInputStream(it.fileDescriptor)).use { reader ->
                        restoreService.restore(reader)
                    }
                }
            }
            context.analyticsFrom().onAdImpression(
                AnalyticsEvent.Account__Portfolio_restore,
                bundleOf("state" to "success")
            )
            sendValue(StatusMessage(resources.getString(R.string.settings_portfolio_restore_success)))

        }
    }
}
