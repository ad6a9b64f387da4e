/*
 * Builds the settings screen. onViewCreated calls one setup method per row, and each binds a view
 * to dashboard or theme preferences, to SettingsViewModel or to an outside screen. The view model
 * answers through onCustomEvent, onError and setLoading, which set switch states, swap the upgrade
 * and all-subscriptions rows, and show snackbars or errors. Backup callbacks are registered with
 * BackupController in onCreate, before any view exists, while the tickers CSV export returns
 * through onActivityResult. The theme and period pickers both use ActionBottomSheet: the theme
 * pick is awaited in a coroutine, and the period pick comes back later through deliverAction by
 * tag.
 */
package app.settings2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.R
import app.binding2.FragmentSettingsBinding
import com.velleto.investgeros.subscriptions.gplay.exception.BillingException
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import app.analytics.VersionProvider
import app.analytics.analyticsFrom
import app.analytics.AnalyticsEvent
import app.device.DeviceIdentifier
import app.dashboard2.Period
import dashboard2.DashboardPreferences
import app.favorites.CanAddFavoriteGroupUseCase
import uimodel.IconModel
import app.products.RemoteConfigManager
import app.share.EmailSender
import app.ui.SnackbarStyle
import app.ui.getAppVersion
import app.ui.ScrollElevationKt.setupScrollElevation
import app.ui.showSnackbarText
import app.ui.visibleIf
import app.ui.base.Refreshable
import app.errors.ErrorDisplay
import app.viewmodel.ViewModelFactory
import app.datepicker.FieldsPresenter as VpnOfferDialog
import account.AccountViewController
import account2.ActivityResultHandler
import account2.SubscriptionBilling
import browser.CustomTabsLauncher
import javax.inject.Inject
import preferences.SyncPreferences
import ui.actions.ActionBottomSheet
import ui.actions.PickerItem
import ui.fields.BaseScreenFragment

/**
 * Acts as VersionProvider, answering with a fixed title, and as ActionBottomSheet.ActionHost, so
 * sheets shown with a tag report their pick to deliverAction.
 */
class SettingsFragment : BaseScreenFragment(R.layout.fragment_settings), VersionProvider, ActionBottomSheet.ActionHost {

    /**
     * Read by the lazy viewModel on first access, so it must be injected before viewModel is first
     * used.
     */
    @Inject
    lateinit var vmFactory: ViewModelFactory

    @Inject
    lateinit var newsArticleReader: CustomTabsLauncher

    @Inject
    lateinit var settingsStore: SubscriptionBilling

    @Inject
    lateinit var userSession: ActivityResultHandler

    @Inject
    lateinit var billingClient: SyncPreferences

    @Inject
    lateinit var dashboardPrefs: DashboardPreferences

    @Inject
    lateinit var themePrefs: ThemePreferences

    @Inject
    lateinit var analyticsTracker: CanAddFavoriteGroupUseCase

    /**
     * Gets the backup callbacks in onCreate and starts the login flow from the account row.
     */
    @Inject
    lateinit var coordinator: BackupController

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var deviceIdController: DeviceIdentifier

    /**
     * Rebuilt on every onViewCreated, so it always wraps the current binding rather than one from
     * a destroyed view.
     */
    private lateinit var accountBinder: AccountViewController
    /**
     * Set in onAttach by casting the host context, so a host that is not Refreshable throws
     * ClassCastException there.
     */
    private lateinit var accountNavigator: Refreshable

    private val title = "Settings"

    /**
     * ViewModelProvider(this) scopes the instance to this fragment, so it survives view recreation
     * and is built once.
     */
    override val viewModel by lazy { ViewModelProvider(this, vmFactory).get(SettingsViewModel::class.java) }
    private val binding by viewBinding(FragmentSettingsBinding::bind)

    companion object {

        fun newInstance() = SettingsFragment()
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has created accountBinder, and again on coming back from the
        // sign-in screen, so the row shows the current user.
        accountBinder.updateUserName()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupShare()
        setupVpn()
        setupTheme()
        setupPlaceholder()
        setupAccountBinder()
        setupPortfolio()
        setupRestore()
        setupPurchase()
        setupSaveTickers()
        setupFeedback()
        setupPrivacy()
        setupUpgrade()
        setupNotifications()
        setupRestoreButton()

        binding.fragmentSettingsAppVersion.text = requireContext().getAppVersion().versionName

        // Called after every listener is wired, so sync results that arrive as BooleanHolderThree
        // land on a switch whose listener already ignores non-pressed changes.
        viewModel.syncPortfolios()
    }

    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is StatusMessage -> view?.showSnackbarText(custom.message, SnackbarStyle.SUCCESS)
            is BooleanHolderThree -> {
                // Set from code, so isPressed is false and the setupNotifications listener does
                // not call setSyncEnabled back; jumpDrawablesToCurrentState then skips the toggle
                // animation.
                binding.fragmentSettingsSyncPortfolios.isChecked = custom.value
                binding.fragmentSettingsSyncPortfolios.jumpDrawablesToCurrentState()
            }
            is BooleanHolderTwo -> {
                binding.showSummaryWidget.isChecked = custom.value
                binding.showSummaryWidget.jumpDrawablesToCurrentState()
            }
            is BooleanHolderOne -> {
                // Exactly one of the two rows is visible: true shows all subscriptions and hides
                // upgrade, and false does the reverse.
                val showAllSubsOption = custom.value
                binding.fragmentSettingsUpgrade visibleIf !showAllSubsOption
                binding.fragmentSettingsAllSubscriptions visibleIf showAllSubsOption
            }
        }
    }

    override fun onError(error: Throwable) {
        // Billing failures end here with no message shown.
        if (error is BillingException) return
        // After the view is destroyed, view is null and the error is dropped.
        view?.let { ErrorDisplay.showError(it, error) }
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            binding.refreshingIndicator.show()
        } else {
            binding.refreshingIndicator.hide()
        }
    }

    override fun getVersion() = title

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // request code of the tickers CSV export
            44 -> {
                // A cancelled picker gives RESULT_CANCELED, and an empty data URI is skipped too,
                // so nothing is written in either case.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.data?.let { viewModel.writeTickers(it) }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        accountNavigator = context as Refreshable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first two callbacks ignore their first argument and pass only the URI on, to
        // writeBackup and readBackup; the third reloads everything.
        coordinator.attachToFragment(
            this,
            { _, uri -> viewModel.writeBackup(uri) },
            { _, uri -> viewModel.readBackup(uri) },
            { viewModel.refreshAll() }
        )
    }

    override fun deliverAction(key: String?, action: PickerItem) {
        when (key) {
            "dashboard_portfolio_change" -> {
                // action.id is the Period ordinal set in setupPortfolio, so indexing values() maps
                // it back; for example, id 2 selects the third Period.
                val periods = Period.values()
                val selectedPeriod = periods[action.id]
                dashboardPrefs.portfolioChange = selectedPeriod
                binding.fragmentSettingsDashboardBlockPortfolioChangeButton.setText(selectedPeriod.titleId)
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener {
            backNavigation.goBack()
        }

        // The app bar is looked up by id in the fragment's own view, because it is reached through
        // findViewById rather than the binding.
        setupScrollElevation(binding.scrollView, requireView().findViewById(R.id.appBar))
    }

    private fun setupShare() {
        binding.fragmentSettingsShare.setOnClickListener {
            activity?.analyticsFrom()?.onAdDismissed(AnalyticsEvent.Settings__Share_app_link)
            // Logs the analytics event first, then opens the system chooser with a plain-text
            // message holding the store link.
            ShareCompat.IntentBuilder
                .from(requireActivity())
                .setType("text/plain")
                .setChooserTitle(R.string.share_app_link)
                .setText("For tracking my investing portfolio I use this app https://play.google.com/store/apps/details?id=com.example.tracker")
                .startChooser()
        }
    }

    private fun setupVpn() {
        // The remote config flag is read once per view creation, so a later config change does not
        // show or hide the row until the view is rebuilt.
        binding.getVpn visibleIf remoteConfig.isOfferVpnOnSettings()
        binding.getVpn.setOnClickListener {
            VpnOfferDialog.INSTANCE.open(requireContext())
        }
    }

    private fun setupTheme() {
        // Maps the process-wide default night mode to a ThemeMode; a mode with no entry, such as
        // MODE_NIGHT_UNSPECIFIED, falls back to SYSTEM.
        fun getCurrentTheme() = ThemeMode.values().firstOrNull { it.modeId == AppCompatDelegate.getDefaultNightMode() } ?: ThemeMode.SYSTEM
        fun updateThemeLabel() = binding.theme.setText("${getString(R.string.theme)} - ${getString(getCurrentTheme().titleId)}")

        updateThemeLabel()

        binding.theme.setOnClickListener {
            // The coroutine lives in the view lifecycle scope, so pick can suspend until the sheet
            // closes and is cancelled if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val currentTheme = getCurrentTheme()
                // Item ids are AppCompatDelegate mode constants, so selected.id can go straight to
                // setDefaultNightMode and themePrefs.
                val items = ThemeMode.values().map { mode ->
                    PickerItem(
                        id = mode.modeId,
                        title = getString(mode.titleId),
                        rightIcon = if (currentTheme == mode) IconModel(resId = R.drawable.ic_check_24dp) else null
                    )
                }
                val selected = ActionBottomSheet.pick(
                    fragmentManager = childFragmentManager,
                    actions = items,
                    title = getString(R.string.theme),
                )

                // A null result means the sheet was dismissed without a choice, and nothing
                // changes.
                if (selected != null) {
                    // Used only for the analytics name; if no mode matches, the logged value is
                    // the string "null".
                    val selectedTheme = ThemeMode.values().firstOrNull { it.modeId == selected.id }
                    activity?.analyticsFrom()?.onAdImpression(
                        AnalyticsEvent.Settings__Theme_selected,
                        bundleOf("theme" to selectedTheme?.name.toString())
                    )
                    // Applies the mode to the app before saving it; updateThemeLabel then reads
                    // the delegate again, so the label shows the new mode.
                    AppCompatDelegate.setDefaultNightMode(selected.id)
                    themePrefs.setModeId(selected.id)
                    updateThemeLabel()
                }
            }
        }
    }

    private fun setupPlaceholder() {
    }

    private fun setupAccountBinder() {
        // The first callback refreshes the host activity through accountNavigator, and the second
        // starts login through coordinator.
        accountBinder = AccountViewController(this, binding.fragmentSettingsAccount)
        accountBinder.setLoginListener(
            binding.fragmentSettingsAccount,
            {
                accountNavigator.refresh()
            },
            {
                coordinator.startLoginFlow()
            }
        )
    }

    private fun setupPortfolio() {
        // Sets the label once from the saved period; later changes are applied by deliverAction.
        val selectedPeriod = dashboardPrefs.portfolioChange
        binding.fragmentSettingsDashboardBlockPortfolioChangeButton.setText(selectedPeriod.titleId)
        binding.fragmentSettingsDashboardBlockPortfolioChangeButton.setOnClickListener {
            // Unlike the theme picker, the result arrives later in deliverAction, matched by this
            // tag, so the two strings must stay equal.
            ActionBottomSheet.show(
                fragmentManager = childFragmentManager,
                tag = "dashboard_portfolio_change",
                actions = buildList {
                    // Read on each click, so the check mark follows the most recent choice.
                    val portfolioChangeType = dashboardPrefs.portfolioChange
                    Period.values().forEach { period ->
                        add(
                            PickerItem(
                                id = period.ordinal,
                                title = getString(period.titleId),
                                rightIcon = if (period == portfolioChangeType) IconModel(resId = R.drawable.ic_check_24dp) else null
                            )
                        )
                    }
                },
                titleId = R.string.dashboard_portfolio_change_title
            )
        }
        binding.fragmentSettingsShowDashboardNews.isChecked = dashboardPrefs.showNews
        // Has no isPressed guard, so every change to the switch, including one made from code, is
        // saved.
        binding.fragmentSettingsShowDashboardNews.setOnCheckedChangeListener { _, isChecked ->
            dashboardPrefs.showNews = isChecked
        }

        // The isPressed guard keeps the BooleanHolderTwo updates made in onCustomEvent from
        // calling setPortfolioAggregation again.
        binding.showSummaryWidget.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                viewModel.setPortfolioAggregation(isChecked)
            }
        }
    }

    private fun setupFeedback() {
        binding.fragmentSettingsFeedbackButton.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                val appName = resources.getString(R.string.app_name)
                // The device id and the diagnostics report built from it become the email body;
                // the send result is logged as a string.
                val deviceId = deviceIdController.getOrCreateDeviceId()
                val diagnostics = DiagnosticsReporter.INSTANCE.buildReport(requireContext(), deviceId)
                val sent = EmailSender.INSTANCE.sendEmail(requireContext(), "$appName: Feedback", diagnostics)
                activity?.analyticsFrom()?.onAdImpression(
                    AnalyticsEvent.Account__Send_feedback,
                    bundleOf("result" to sent.toString())
                )
            }
        }
    }

    private fun setupRestore() {
        binding.buttonBackup.setOnClickListener {
            viewModel.shareBackup()
        }
    }

    private fun setupPurchase() {
        binding.buttonRestore.setOnClickListener {
            viewModel.restorePortfolio()
        }
    }

    private fun setupRestoreButton() {
        binding.rateApp.setOnClickListener {
            viewModel.rateApp()
        }
    }

    private fun setupSaveTickers() {
        binding.fragmentSettingsSaveTickersButton visibleIf false
        binding.fragmentSettingsSaveTickersButton.setOnClickListener {
            // The current local date and time in the name keep each export apart; 44 links the
            // result to the matching onActivityResult branch.
            openCsvPicker("Tickers - ${DateTime().toString("yyyy-MM-dd HH:mm:ss")}.csv", 44)
        }
    }

    private fun setupNotifications() {
        binding.fragmentSettingsSyncPortfolios.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                viewModel.setSyncEnabled(isChecked)
            }
        }
    }

    private fun setupPrivacy() {
        binding.fragmentSettingsTerms.setOnClickListener {
            // Opens the privacy page in a custom tab, started from the host activity.
            newsArticleReader.openUrl(requireActivity(), "https://tracker-app.example/privacy.html")
        }
    }

    private fun setupUpgrade() {
        binding.fragmentSettingsUpgrade.setOnClickListener {
            viewModel.openUpgrade()
        }

        binding.fragmentSettingsAllSubscriptions.setOnClickListener {
            viewModel.openSubscriptions()
        }
    }

    private fun openCsvPicker(fileName: String, requestCode: Int) {
        // ACTION_CREATE_DOCUMENT with CATEGORY_OPENABLE lets the user choose where to save and
        // returns a writable URI; EXTRA_TITLE only suggests the name, which the user may change.
        val intent = Intent(Intent.ACTION_CREATE_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "text/csv"
        intent.putExtra(Intent.EXTRA_TITLE, fileName)
        startActivityForResult(intent, requestCode)
    }

    /**
     * Pairs each label with an AppCompatDelegate night mode; modeId doubles as the picker item id,
     * and declaration order sets the order of the list.
     */
    private enum class ThemeMode(@StringRes val titleId: Int, val modeId: Int) {
        LIGHT(R.string.theme_light, AppCompatDelegate.MODE_NIGHT_NO),
        DARK(R.string.theme_dark, AppCompatDelegate.MODE_NIGHT_YES),
        SYSTEM(R.string.theme_system, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }
}
