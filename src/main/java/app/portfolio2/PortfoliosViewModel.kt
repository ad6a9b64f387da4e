/*
 * Backs the portfolio list screen. It loads pending portfolios from PortfolioStore and pushes
 * results and errors to two PublishSubject streams, and it handles the new-portfolio button. The
 * button path is chosen by PortfolioSyncUseCase.shouldSync: when it is true the router is called,
 * and otherwise a premium event is logged and the subscription prompt is shown.
 */
package app.portfolio2

import app.transaction2.Portfolio
import app.aggregate.PortfolioStore
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.ui.addToDisposable
import app.viewmodel.BaseViewModel
import account2.SubscriptionBilling
import com.velleto.investgeros.R
import holding.PortfolioSyncUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.launch
import fragmenthost.ItemListener

class PortfoliosViewModel(
    private val analytics: AdEventListener,
    private val portfolioRepo: PortfolioStore,
    private val portfoliosRouter: ItemListener,
    private val canAddPortfolioUseCase: PortfolioSyncUseCase,
    private val subscriptionsController: SubscriptionBilling,
) : BaseViewModel() {

    private val portfoliosSubject = PublishSubject.create<List<Portfolio>>()
    /**
     * A PublishSubject passes on only the items sent after someone subscribes, so the UI must
     * subscribe before calling loadPortfolios or it misses the lists sent earlier.
     */
    val portfolios = portfoliosSubject

    private val errorSubject = PublishSubject.create<Throwable>()
    val error = errorSubject

    fun onNewPortfolioClick() {
        analytics.track(AnalyticsEvent.Simple_Portfolios__Click_New)
        // Runs in the view model's coroutine scope because shouldSync is called from a coroutine.
        scope.launch {
            if (canAddPortfolioUseCase.shouldSync()) {
                portfoliosRouter.onDismiss()
            } else {
                analytics.track(AnalyticsEvent.Portfolios__Premium_Clicked)
                subscriptionsController.show(
                    R.string.portfolio_subscription_required,
                )
            }
        }
    }

    /**
     * Each call adds another subscription to disposables. Repository errors go to the error stream
     * and are not thrown.
     */
    fun loadPortfolios() {
        portfolioRepo.observePendingPortfolios()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                portfoliosSubject::onNext,
                errorSubject::onNext,
            ).addToDisposable(disposables)
    }
}
