/*
 * Background job that runs only when portfolio sync is enabled and the user is premium. It then
 * syncs portfolios, transactions and notes, in that order, for the user id passed in its input
 * data. Dependencies are injected at the start of createWork. toResult turns errors into retry or
 * failure results, and SyncFailureHandler handles any error that still escapes.
 */
package com.velleto.investgeros.sync.data.service

import android.content.Context
import android.util.Log
import androidx.work.Data
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.analytics.ErrorLogger
import app.analytics.trackerFrom
import app.ui.andThenJust
import app.ui.rxSingle
import app.work.WorkerInjector
import account2.SubscriptionBilling
import io.reactivex.Single
import javax.inject.Inject
import preferences.SyncPreferences
import sync.NoteSyncManager
import sync.PortfolioSyncManager
import sync.PortfolioSyncer
import java.io.IOException

class SyncWorker(context: Context,
                 workerParameters: WorkerParameters) : RxWorker(context, workerParameters) {
    companion object {
        internal const val TAG = "SyncWorker"
    }

    @Inject
    lateinit var subscriptionsController: SubscriptionBilling

    @Inject
    lateinit var crashes: ErrorLogger

    @Inject
    lateinit var syncPortfoliosService: PortfolioSyncer

    @Inject
    lateinit var syncNotesService: NoteSyncManager

    @Inject
    lateinit var syncTransactionsService: PortfolioSyncManager

    @Inject
    lateinit var syncPrefs: SyncPreferences

    override fun createWork(): Single<Result> {
        applicationContext.trackerFrom().logInfo("execute SyncWorker")
        // Injection must happen before any lateinit field is read, including syncPrefs on the next
        // line. Reading one of those fields earlier throws.
        WorkerInjector.instance.injectWorker(this)
        if (!syncPrefs.syncPortfoliosEnabled) return Single.just(Result.success())
        // The caller must supply user_id in the input data, because a missing key throws here.
        val userId = inputData.getString("user_id")!!
        // Non-premium users, like those with sync disabled, finish with success without calling
        // any sync service.
        return rxSingle { subscriptionsController.isPremium() }.flatMap {
            if (it)
                syncAllData(userId)
                        .onErrorResumeNext(SyncFailureHandler(this, userId))
            else
                Single.just(Result.success())
        }
    }

    /**
     * Each step starts only after the previous one completes. The first error skips the remaining
     * steps and goes to toResult.
     */
    private fun syncAllData(userId: String) =
            syncPortfoliosService.sync(userId)
                    .andThen(syncTransactionsService.sync(userId))
                    .andThen(syncNotesService.sync(userId))
                    .andThenJust(Result.success())
                    .doOnSuccess(SyncSuccessLogger)
                    .onErrorReturn { toResult(it) }

    private fun toResult(e: Throwable): Result {
        Log.e(TAG, "Sync failed", e)
        applicationContext.trackerFrom().logException(e)
        // An IOException, such as a dropped connection, asks WorkManager to retry. Any other error
        // fails the work and puts its message in the output data under result_data_error.
        return when (e) {
            is IOException -> Result.retry()
            else -> {
                val outputData = Data.Builder()
                        .putString("result_data_error", e.message)
                        .build()
                Result.failure(outputData)
            }
        }
    }
}
