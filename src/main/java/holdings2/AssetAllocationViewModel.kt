/*
 * Builds the asset-allocation pie, list and type breakdown for one portfolio and handles its
 * settings menu. setPortfolio stores the portfolio and label and starts a load; each
 * transaction-repository emission and each settings or threshold change starts another, which does
 * nothing until a portfolio is set. A load values the holdings once and feeds that single result
 * to three builders, sending two results in order. Display mode and minimum allocation are kept
 * per portfolio id in prefs, and menu items carry Setting ordinals that onSettingAction maps back.
 */
package holdings2

import android.content.res.Resources

import androidx.lifecycle.viewModelScope

import av.a_2

import com.velleto.investgeros.R
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs

import app.portfolio3.AllocationCalculator
import app.portfolio3.AssetAllocationLabeler
import app.portfolio3.PieChartDataBuilder

import app.portfolio.di.HoldingsValuation
import app.portfolio.notes.PieAndListData
import app.portfolio.notes.TypesHolder
import app.transaction2.Portfolio
import app.ui.emptySuffix

import calculations.TransactionRepository

import uimodel.IconModel

import kotlin.math.min

import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import navigation2.PortfolioNavigator

import ui.actions.PickerItem
import ui.fields.BaseViewModel

import x00.a1_2

class AssetAllocationViewModel(
    private val getHoldingsWithQuotationServices: HoldingsValuation,
    private val getAssertAllocationPieEntriesUseCase: AssetAllocationLabeler,
    private val getAssertAllocationListEntriesUseCase: AllocationCalculator,
    private val getTypeAllocationsUseCase: PieChartDataBuilder,
    private val coordinator: a_2<PortfolioNavigator>,
    private val prefs: AssetAllocationPrefs,
    private val resources: a_2<Resources>,
    transactionRepo: TransactionRepository
) : BaseViewModel() {
    /**
     * Null until setPortfolio runs; every load and settings action checks it first and skips its
     * work while it is null.
     */
    private var portfolio: Portfolio? = null
    private var entryLabel: String? = null

    /**
     * The names flag defaults to false, meaning tickers, and the same flag goes to the pie and the
     * list so their labels match; stocks is computed once and shared by all three builders.
     */
    private suspend fun loadEntries(portfolio: Portfolio, label: String) {
        val showNames = prefs.showNames[portfolio.id] ?: false
        val stocks = getHoldingsWithQuotationServices.computeValuation(portfolio)
        val pieEntries = getAssertAllocationPieEntriesUseCase.buildEntries(portfolio, label, stocks, showNames)
        val items = getAssertAllocationListEntriesUseCase.calculateAllocations(stocks, showNames)
        sendValue(PieAndListData(pieEntries, items))
        sendValue(TypesHolder(getTypeAllocationsUseCase.buildPieEntries(stocks)))
    }

    private fun launchLoad() {
        launchOperation {
            portfolio?.apply { loadEntries(this, entryLabel ?: String.emptySuffix()) }
        }
    }

    fun onSettingAction(id: String?, action: PickerItem) {
        if (id == SETTINGS) {
            // action.id must be a Setting ordinal, as assigned in showSettingsMenu; reordering the
            // enum stays consistent because both sides use ordinal.
            when (Setting.values()[action.id]) {
                Setting.THRESHOLD -> {
                    portfolio?.id?.let {
                        // The threshold is stored as a fraction but the dialog gets a percentage,
                        // so the 0.03 default shows as 3.
                        val minAllocation = prefs.minAllocations[it] ?: 0.03F
                        coordinator.get().showThresholdDialog(minAllocation * 100F)
                    }
                }
                Setting.SHOW_TICKERS -> {
                    // The map is copied and reassigned, not mutated in place, so the prefs
                    // property setter receives the change.
                    portfolio?.id?.let { prefs.showNames = prefs.showNames.toMutableMap().apply { put(it, false) } }
                    launchLoad()
                }
                Setting.SHOW_NAMES -> {
                    portfolio?.id?.let { prefs.showNames = prefs.showNames.toMutableMap().apply { put(it, true) } }
                    launchLoad()
                }
            }
        }
    }

    fun onThresholdChanged(threshold: Float?) {
        portfolio?.id?.let {
            // Converts the percentage back to a fraction and caps it at 1: 5 becomes 0.05, 150
            // becomes 1, and null becomes 0.
            val value = threshold?.let { f -> f / 100F } ?: 0F
            prefs.minAllocations = prefs.minAllocations.toMutableMap().apply { put(it, min(value, 1F)) }
            launchLoad()
        }
    }

    init {
        // Reload whenever the transactions change
        transactionRepo.flow.onEach { launchLoad() }.flowOn(a1_2.c()).launchIn(viewModelScope)
    }

    fun showSettingsMenu() {
        val res = resources.get()
        // Uses the same false default as loadEntries, so with no saved choice the ticker item is
        // the checked one.
        val showNames = prefs.showNames[portfolio?.id] ?: false
        coordinator.get().showAssetAllocationActions(SETTINGS, Setting.values().map {
            when (it) {
                Setting.THRESHOLD -> PickerItem(it.ordinal, res.getString(R.string.set_threshold))
                Setting.SHOW_TICKERS -> PickerItem(
                    it.ordinal,
                    res.getString(R.string.show_tickers),
                    rightIcon = if (showNames) null else IconModel(R.drawable.ic_check_24dp)
                )
                Setting.SHOW_NAMES -> PickerItem(
                    it.ordinal,
                    res.getString(R.string.show_names),
                    rightIcon = if (showNames) IconModel(R.drawable.ic_check_24dp) else null
                )
            }
        }, null)
    }

    /**
     * Replaces any earlier portfolio and label and reloads at once; later reloads reuse this
     * label.
     */
    fun setPortfolio(portfolio: Portfolio, shrinkedEntryLabel: String) {
        this.portfolio = portfolio
        this.entryLabel = shrinkedEntryLabel
        launchLoad()
    }

    private enum class Setting {
        THRESHOLD, SHOW_TICKERS, SHOW_NAMES;
    }

    companion object {
        private const val SETTINGS = "settings"
    }
}
