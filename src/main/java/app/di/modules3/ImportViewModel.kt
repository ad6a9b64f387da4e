/*
 * Runs a step-by-step wizard that imports CSV transactions into one portfolio. It keeps the
 * current step and a history of visited steps, and for each step it rebuilds the list items from
 * the gathered settings and mapping state, then sends them with a button label. Clicks come in
 * through handleAction and file picks through handleFileSelected, and they edit ImportSettings
 * through updateImportParams, which redraws and saves. advance() moves forward: it parses
 * transactions, loads a mapping, asks for missing types and tickers (skipping either step when
 * nothing is missing), shows the settings, then creates the transactions and shows the result.
 * startWithPortfolio must run first, because saving and importing read portfolioId.
 */
package app.di.modules3

import android.content.res.Resources
import android.net.Uri
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.chips.ClickEvent
import app.chips.FieldIdAction
import app.chips.IdHolderHeaderItem
import app.chips.IdHolderItem
import app.csv2.ChannelKind
import app.csv2.ClientChannel
import app.csv2.CsvTransaction
import app.csv2.ImportSettings
import app.csv2.TransactionType
import app.help.HelpItemsProvider
import app.importer.TickerSummarizer
import app.importing.MappingImporter
import app.importing.TransactionImporter
import app.importing.model.ImportingResult
import app.importing.model.Mapping
import app.importing.model.MappingLists
import app.model3.Ticker2
import app.products.RemoteConfigManager
import app.settings.SettingsItemId
import app.settings.SettingsListBuilder
import app.ticker.MarketTickersProvider
import app.ticker.TickerId
import app.transactions.ui.ColumnType
import app.transactions.ui.TransactionsViewModel
import app.ui.importsummary.ImportSummaryBuilder
import app.ui.ids.R
import app.mapping2.MappingItemType
import app.mapping2.MappingItemsBuilder
import app.ui.transactions.TransactionsAction
import app.ui.transactions.TransactionsSettingsItems
import com.velleto.investgeros.importing.data.exceptions.ImportFlowException
import di.context.PortfolioImportStore
import java.util.LinkedList
import ui.fields.BaseViewModel
import wizard.WizardState
import wizard.WizardStep

class ImportViewModel(
    private val prefs: PortfolioImportStore,
    private val resources: Resources,
    private val introFieldsController: HelpItemsProvider,
    private val transactionsSourceFieldsController: TransactionsSettingsItems,
    private val mappingSourceFieldsController: MappingItemsBuilder,
    private val missingTypesStageFieldsController: TransactionsViewModel,
    private val missingTickersStageFieldsController: MarketTickersProvider,
    private val settingsStageFieldsController: SettingsListBuilder,
    private val importingResultFieldsController: ImportSummaryBuilder,
    private val coordinator: dagger.Lazy<FileCoordinator>,
    private val transactionsParser: TransactionImporter,
    private val mappingParser: MappingImporter,
    private val findMissingMappingService: TickerSummarizer,
    private val createTransactionsService: app.importer.TransactionImporter,
    private val remoteConfig: dagger.Lazy<RemoteConfigManager>,
    private val analytics: AdEventListener,
) : BaseViewModel() {
    /**
     * Only startWithPortfolio sets this, and any read before that throws, including the save
     * inside updateImportParams.
     */
    private lateinit var portfolioId: String
    /**
     * Starts at INTRO, and startWithPortfolio pushes whatever step is current, so the first screen
     * is the intro.
     */
    private var stage = WizardStep.INTRO
    /**
     * pushStage appends each step shown going forward, and goBack removes the last one. After a
     * push, the last element equals stage.
     */
    private val stageHistory = LinkedList<WizardStep>()

    /**
     * Replaced by the saved settings in startWithPortfolio. Each edit swaps in a whole new copy
     * rather than changing this one.
     */
    private var importParams = ImportSettings.default
    /**
     * Transactions parsed at the source step. They are read twice: once to find missing mappings
     * and once for the final import.
     */
    private var mappingItems = emptyList<CsvTransaction>()
    private var mappingState = Mapping.COMPANION.default
    /**
     * Holds the CSV types and tickers that the loaded mapping does not cover. An empty list makes
     * advance skip that step.
     */
    private var missingItems = MappingLists.COMPANION.default
    /**
     * Keyed by the type text as it appears in the CSV. Loading a mapping again does not clear it,
     * so earlier picks stay after going back.
     */
    private val typeMappings = LinkedHashMap<String, TransactionType>()
    /**
     * Keyed by the CSV ticker text and, like typeMappings, kept when the user goes back to an
     * earlier step.
     */
    private val tickerMappings = LinkedHashMap<String, Ticker2>()
    /**
     * Set only by the import in advance() at SETTINGS, and drawn at RESULT.
     */
    private var resultState = ImportingResult.getEmpty()

    /**
     * Leaves stage untouched. A later startWithPortfolio therefore pushes the step that was last
     * shown, not necessarily INTRO.
     */
    fun reset() {
        stageHistory.clear()
        coordinator.get().goBack()
    }

    /**
     * The same id type goes to different handlers depending on how it was clicked. A field tap
     * picks the source location, an item tap picks an option, and a header tap pastes text. Ids
     * that match no branch are ignored.
     */
    fun handleAction(action: ClickEvent) {
        if (action is FieldIdAction) {
            val id = action.idHolder
            when (id) {
                is TransactionsAction -> handleTransactionsSourceSelection(id)
                is MappingItemType -> handleMappingSourceAction(id)
            }
        } else if (action is IdHolderItem) {
            val id = action.idHolder
            when (id) {
                is TransactionsAction -> handleTransactionsSourceAction(id)
                is MappingItemType -> handleMappingAction(id)
                is ColumnType -> handleMissingTypesAction(id)
                is TickerId -> handleMissingTickersAction(id)
                is SettingsItemId -> handleSettingsAction(id)
            }
        } else if (action is IdHolderHeaderItem) {
            val id = action.idHolder
            when (id) {
                is TransactionsAction -> {
                    launchOperation {
                        // A null result, such as a cancelled prompt, leaves the settings
                        // unchanged. Otherwise the text becomes the transactions web source.
                        coordinator.get().requestText()?.let {
                            updateImportParams { importParams.copy(transactionSourceWeb = it) }
                        }
                    }
                }
                is MappingItemType -> {
                    launchOperation {
                        // Same as the transactions header, but the text fills the mapping web
                        // source.
                        coordinator.get().requestText()?.let {
                            updateImportParams { importParams.copy(mappingSourceWeb = it) }
                        }
                    }
                }
            }
        }
    }

    /**
     * With one entry left, or none after reset (whose leaving comes back here as a back press), it
     * empties the history, keeps the current stage and returns false so the caller can leave the
     * screen. The stage is redrawn without pushStage so the earlier step is not added to the
     * history twice.
     */
    fun goBack(): Boolean {
        // pollLast returns null on an empty list instead of throwing. For example, with history
        // [INTRO, TRANSACTIONS_SOURCE, MAPPING_SOURCE], it removes MAPPING_SOURCE and the next
        // line picks TRANSACTIONS_SOURCE.
        stageHistory.pollLast()
        val step = stageHistory.lastOrNull()
        return if (step != null) {
            stage = step
            // The revisited step is logged again, just as pushStage logs a new step.
            analytics.onAdEvent(AnalyticsEvent.TransactionImporting__Stage, stage.name)
            launchOperation { invokeCurrentStage() }
            true
        } else {
            false
        }
    }

    fun startWithPortfolio(portfolioId: String) {
        this.portfolioId = portfolioId

        launchOperation {
            // Saved settings are loaded before the first draw, so the first screens already show
            // the user's earlier choices.
            importParams = prefs.loadSettings(portfolioId)
            pushStage(stage)
        }
    }

    /**
     * Each branch does the forward work of the current step. Most branches choose the next step
     * themselves instead of stepping through the enum in order.
     */
    fun advance() {
        when (stage) {
            WizardStep.INTRO -> launchOperation { pushStage(WizardStep.TRANSACTIONS_SOURCE) }
            WizardStep.TRANSACTIONS_SOURCE -> loadTransactionsSource()
            WizardStep.MAPPING_SOURCE -> loadMappingSource()
            // Moving on from MISSING_TYPES goes through resolveMissingTickers, which goes straight
            // to SETTINGS when no tickers are missing.
            WizardStep.MISSING_TYPES -> launchOperation { resolveMissingTickers() }
            WizardStep.MISSING_TICKERS -> launchOperation { startSettingsStage() }
            WizardStep.SETTINGS -> {
                launchSuspending {
                    // The mapping is written only when a target file was chosen, the path is not
                    // empty and the save checkbox is on. It is written before the import, so if
                    // the save throws, no transactions are created.
                    importParams.saveMappingFile?.let {
                        if (it.isNotEmpty() && importParams.saveMapping) {
                            mappingParser.save(
                                mappingState,
                                typeMappings,
                                tickerMappings,
                                it
                            )
                        }
                    }
                    // Uses the parsed rows plus both the loaded mapping and the user's own picks.
                    // The delete flag comes from the settings step.
                    resultState = createTransactionsService.importTransactions(
                        portfolioId,
                        mappingItems,
                        mappingState,
                        typeMappings,
                        tickerMappings,
                        importParams.deleteOldTransactions
                    )
                    pushStage(WizardStep.RESULT)
                }
            }
            // From the result screen, advancing leaves the wizard instead of pushing another step.
            WizardStep.RESULT -> reset()
        }
    }

    /**
     * Each key stores the picked Uri as a string in its own settings field, and any other key is
     * ignored. Every branch redraws and saves through updateImportParams.
     */
    fun handleFileSelected(key: String, uri: Uri) {
        when (key) {
            "key_open_transactions_file" -> updateImportParams {
                importParams.copy(
                    transactionSourceFile = uri.toString(),
                )
            }
            "key_open_mapping_file" -> updateImportParams {
                importParams.copy(
                    mappingSourceFile = uri.toString(),
                )
            }
            "key_create_mapping_file" -> updateImportParams {
                importParams.copy(
                    saveMappingFile = uri.toString(),
                )
            }
        }
    }

    private suspend fun invokeCurrentStage() {
        // Every step's items come from state already stored here. For example, MISSING_TYPES
        // receives the missing types together with typeMappings, so types that were already picked
        // can show their choice.
        val items = when (stage) {
            WizardStep.INTRO -> introFieldsController.items
            WizardStep.TRANSACTIONS_SOURCE -> transactionsSourceFieldsController.buildItems(importParams)
            WizardStep.MAPPING_SOURCE -> mappingSourceFieldsController.getItems(importParams)
            WizardStep.MISSING_TYPES -> missingTypesStageFieldsController.loadSections(
                missingItems.transactionTypes,
                typeMappings
            )
            WizardStep.MISSING_TICKERS -> missingTickersStageFieldsController.loadItems(
                missingItems.tickers,
                tickerMappings
            )
            WizardStep.SETTINGS -> settingsStageFieldsController.buildItems(importParams)
            WizardStep.RESULT -> importingResultFieldsController.buildSummary(resultState)
        }
        val state = WizardState(
            items,
            WizardState.Button2(
                if (stage == WizardStep.RESULT) {
                    resources.getString(R.string.finish)
                } else {
                    resources.getString(R.string.next)
                }
            )
        )

        sendValue(state)
    }

    /**
     * stage must be set before invokeCurrentStage, because the draw reads stage to pick its items.
     */
    private suspend fun pushStage(step: WizardStep) {
        analytics.onAdEvent(AnalyticsEvent.TransactionImporting__Stage, step.name)
        stageHistory.add(step)
        stage = step
        invokeCurrentStage()
    }

    /**
     * Only records which kind of mapping source was chosen. Loading waits until advance runs at
     * MAPPING_SOURCE.
     */
    private fun handleMappingAction(id: MappingItemType) {
        when (id) {
            MappingItemType.MAPPING_CREATE_NEW -> {
                updateImportParams {
                    importParams.copy(
                        mappingSourceType = ChannelKind.NEW,
                    )
                }
            }
            MappingItemType.MAPPING_LOAD_FROM_WEB -> {
                updateImportParams {
                    importParams.copy(
                        mappingSourceType = ChannelKind.WEB,
                    )
                }
            }
            MappingItemType.MAPPING_LOAD_FROM_DEVICE -> {
                updateImportParams {
                    importParams.copy(
                        mappingSourceType = ChannelKind.DEVICE,
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only MissingTickerId is handled. A null from fetchDetails means nothing was chosen, so
     * nothing changes. Picking again for the same ticker overwrites the earlier entry.
     */
    private fun handleMissingTickersAction(id: TickerId) {
        when (id) {
            is TickerId.MissingTickerId -> {
                launchOperation {
                    coordinator.get().fetchDetails(id.missingTicker.ticker)?.let {
                        tickerMappings[id.missingTicker.ticker] = it
                        invokeCurrentStage()
                    }
                }
            }
        }
    }

    private fun handleMissingTypesAction(id: ColumnType) {
        when (id) {
            is ColumnType.CsvColumnType -> {
                launchOperation {
                    // Passes the current pick for this CSV type, or null if none exists yet.
                    // Storing the result and redrawing updates the list in place.
                    coordinator.get().pickType(typeMappings[id.typeInCsv])?.let {
                        typeMappings[id.typeInCsv] = it
                        invokeCurrentStage()
                    }
                }
            }
        }
    }

    /**
     * The two checkboxes flip their flags. The file item only asks the coordinator to create a
     * file, and nothing is stored here.
     */
    private fun handleSettingsAction(id: SettingsItemId) {
        when (id) {
            SettingsItemId.DELETE_OLD_TRANSACTIONS -> {
                updateImportParams {
                    importParams.copy(deleteOldTransactions = !importParams.deleteOldTransactions)
                }
            }
            SettingsItemId.SAVE_MAPPING_CHECKBOX -> {
                updateImportParams {
                    importParams.copy(saveMapping = !importParams.saveMapping)
                }
            }
            SettingsItemId.SAVE_MAPPING_TO_FILE -> {
                coordinator.get().createMappingFile("Stockledger-mapping.csv")
            }
            else -> {}
        }
    }

    /**
     * The web item opens a prompt filled with the current mapping URL, and a null result keeps the
     * old value. The device item goes to the coordinator's closeMappingFile.
     */
    private fun handleMappingSourceAction(id: MappingItemType) {
        when (id) {
            MappingItemType.MAPPING_SOURCE_WEB -> {
                launchOperation {
                    coordinator.get().chooseOption(
                        R.string.enterUrl,
                        importParams.mappingSourceWeb
                    )?.let {
                        updateImportParams { importParams.copy(mappingSourceWeb = it) }
                    }
                }
            }
            MappingItemType.MAPPING_SOURCE_DEVICE -> {
                coordinator.get().closeMappingFile()
            }
            else -> {}
        }
    }

    /**
     * USE_SAMPLE sets the source type and the sample URL from remote config in one copy, so a
     * single redraw and save covers both. It then shows a separate done message.
     */
    private fun handleTransactionsSourceAction(id: TransactionsAction) {
        when (id) {
            TransactionsAction.TRANSACTIONS_LOAD_FROM_WEB -> {
                updateImportParams { importParams.copy(transactionSourceType = ClientChannel.WEB) }
            }
            TransactionsAction.TRANSACTIONS_LOAD_FROM_DEVICE -> {
                updateImportParams { importParams.copy(transactionSourceType = ClientChannel.DEVICE) }
            }
            TransactionsAction.OPEN_SAMPLE -> {
                coordinator.get().shareText()
            }
            TransactionsAction.USE_SAMPLE -> {
                updateImportParams {
                    importParams.copy(
                        transactionSourceType = ClientChannel.WEB,
                        transactionSourceWeb = remoteConfig.get().importSampleCsvUrl,
                    )
                }

                launchOperation {
                    sendMessage(resources.getString(R.string.done))
                }
            }
            else -> {}
        }
    }

    /**
     * Mirrors handleMappingSourceAction, but for the transactions source fields.
     */
    private fun handleTransactionsSourceSelection(id: TransactionsAction) {
        when (id) {
            TransactionsAction.TRANSACTIONS_SOURCE_WEB -> {
                launchOperation {
                    coordinator.get().chooseOption(
                        R.string.enterUrl,
                        importParams.transactionSourceWeb
                    )
                        ?.let {
                            updateImportParams { importParams.copy(transactionSourceWeb = it) }
                        }
                }
            }
            TransactionsAction.TRANSACTIONS_SOURCE_DEVICE -> {
                coordinator.get().closeTransactionsFile()
            }
            else -> {}
        }
    }

    /**
     * Only steps that are pushed enter the history. With no missing types and no missing tickers,
     * the flow goes straight to SETTINGS, and going back from there returns to MAPPING_SOURCE.
     */
    private suspend fun resolveMissingTypes() {
        if (missingItems.transactionTypes.isNotEmpty()) {
            pushStage(WizardStep.MISSING_TYPES)
        } else {
            resolveMissingTickers()
        }
    }

    private suspend fun startSettingsStage() {
        pushStage(WizardStep.SETTINGS)
    }

    private suspend fun resolveMissingTickers() {
        if (missingItems.tickers.isNotEmpty()) {
            pushStage(WizardStep.MISSING_TICKERS)
        } else {
            startSettingsStage()
        }
    }

    /**
     * throwImportError always throws, so a failed check stops the block before loading. A NEW
     * mapping source passes both checks.
     */
    private fun loadMappingSource() {
        launchSuspending {
            if (importParams.mappingSourceType == ChannelKind.WEB &&
                importParams.mappingSourceWeb.isNullOrEmpty()
            ) {
                throwImportError(R.string.enterUrl)
            }

            if (importParams.mappingSourceType == ChannelKind.DEVICE &&
                importParams.mappingSourceFile.isNullOrEmpty()
            ) {
                throwImportError(R.string.selectFile)
            }

            mappingState = mappingParser.load(importParams)
            // Compares the mapping with the transactions parsed in the step before. Their gaps
            // decide which of the next two steps appear.
            missingItems = findMissingMappingService.summarize(mappingItems, mappingState)
            resolveMissingTypes()
        }
    }

    /**
     * A null source type fails first. Each later check applies only to its own source type.
     */
    private fun loadTransactionsSource() {
        launchSuspending {
            if (importParams.transactionSourceType == null) {
                throwImportError(R.string.selectSource)
            } else {
                if (importParams.transactionSourceType == ClientChannel.WEB &&
                    importParams.transactionSourceWeb.isNullOrEmpty()
                ) {
                    throwImportError(R.string.enterUrl)
                }

                if (importParams.transactionSourceType == ClientChannel.DEVICE &&
                    importParams.transactionSourceFile.isNullOrEmpty()
                ) {
                    throwImportError(R.string.selectFile)
                }
            }

            // A new parse replaces the earlier rows. The mapping is loaded only when advance runs
            // at the next step.
            mappingItems = transactionsParser.importTransactions(importParams)
            pushStage(WizardStep.MAPPING_SOURCE)
        }
    }

    /**
     * Its return type is Unit, not Nothing, so callers keep control flow correct only because the
     * call always throws. The message is the error label, then ": ", then the given text.
     */
    private fun throwImportError(messageRes: Int) {
        val dialogTitle = resources.getString(R.string.error)
        val text = StringBuilder(dialogTitle).append(": ").append(
            resources.getString(
                messageRes
            )
        ).toString()
        throw ImportFlowException(text)
    }

    private fun updateImportParams(update: () -> ImportSettings) {
        // The assignment happens right away, so code later in the same caller reads the new
        // settings.
        importParams = update()
        launchOperation {
            // The screen is redrawn before saving. The save then writes whatever importParams
            // holds when this block runs.
            invokeCurrentStage()
            prefs.saveSettings(portfolioId, importParams)
        }
    }
}
