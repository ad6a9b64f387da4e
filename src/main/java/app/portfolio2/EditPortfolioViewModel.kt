/*
 * Backs the portfolio edit screen with three operations: loading, saving and deleting. Each runs
 * its work on the io scheduler, moves the outcome to the main thread and pushes it into one of the
 * PublishSubjects, while failures from any of them go to the one errors subject. Subscriptions are
 * added to disposables from BaseViewModel. Because PublishSubjects keep no last value, the view
 * must subscribe to a subject before calling the operation that feeds it, or the value is lost.
 */
package app.portfolio2

import app.aggregate.PortfolioStore
import app.cache.QuoteFetcher
import app.dashboard3.DashboardRepository
import app.portfolio5.HoldingSyncUseCase
import app.portfolio5.PortfolioUpdater
import app.transaction2.BrokerFee
import app.transaction2.Portfolio
import app.ui.addToDisposable
import app.ui.rxCompletable
import app.ui.rxSingle
import app.viewmodel.BaseViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * The edit screen's model: loads a portfolio and whether the dashboard shows it, saves the edited
 * fields with the dashboard choice, and deletes the portfolio. Results and failures arrive on the
 * main thread through the subjects below.
 */
class EditPortfolioViewModel(
    private val portfolioRepo: PortfolioStore,
    private val updatePortfolioUseCase: PortfolioUpdater,
    private val dashboardRepo: DashboardRepository,
    private val syncDashboardUseCase: HoldingSyncUseCase,
    private val deletePortfolioUseCase: QuoteFetcher,
) : BaseViewModel() {

    private val portfolioSubject = PublishSubject.create<Portfolio>()
    private val onDashboardSubject = PublishSubject.create<Boolean>()
    private val savedSubject = PublishSubject.create<Unit>()
    private val deletedSubject = PublishSubject.create<Unit>()
    /**
     * One subject takes the failures of all three operations, so a view cannot tell from errors
     * alone which one failed.
     */
    private val errorSubject = PublishSubject.create<Throwable>()

    fun portfolio(): PublishSubject<Portfolio> = portfolioSubject

    fun isOnDashboard(): PublishSubject<Boolean> = onDashboardSubject

    fun portfolioSaved(): PublishSubject<Unit> = savedSubject

    fun portfolioDeleted(): PublishSubject<Unit> = deletedSubject

    fun errors(): PublishSubject<Throwable> = errorSubject

    fun loadPortfolio(portfolioId: String) {
        portfolioRepo.observePortfolio(portfolioId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(portfolioSubject::onNext, errorSubject::onNext)
            .addToDisposable(disposables)
        // The dashboard check is a second, separate stream, so portfolio and isOnDashboard can
        // arrive in either order.
        rxSingle { dashboardRepo.getDashboard().contains(portfolioId) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onDashboardSubject::onNext, errorSubject::onNext)
            .addToDisposable(disposables)
    }

    fun updatePortfolio(
        portfolioId: String,
        title: String,
        incomeTax: Float,
        currencyId: Int,
        brokerFee: BrokerFee,
        order: Int,
        onDashboard: Boolean,
    ) {
        // The dashboard sync starts only after the update completes; if the update fails, andThen
        // skips the sync, the error goes to errors and portfolioSaved stays silent.
        updatePortfolioUseCase.execute(portfolioId, title, incomeTax, currencyId, brokerFee, order)
            .andThen(rxCompletable { syncDashboardUseCase.syncHolding(portfolioId, onDashboard) })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ savedSubject.onNext(Unit) }, errorSubject::onNext)
            .addToDisposable(disposables)
    }

    fun deletePortfolio(portfolioId: String) {
        // As with the save, success emits Unit on portfolioDeleted and a failure goes to errors.
        deletePortfolioUseCase.fetch(portfolioId, false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ deletedSubject.onNext(Unit) }, errorSubject::onNext)
            .addToDisposable(disposables)
    }
}
