/*
 * Maps an error that escapes SyncWorker's sync chain to the worker's final result. It logs the
 * user id through the worker's crashes logger every time. It turns a DatabaseException into
 * success and re-emits any other error. It reads the worker's injected field, so it must run only
 * after createWork has injected the worker.
 */
package com.velleto.investgeros.sync.data.service

import androidx.work.ListenableWorker
import com.google.firebase.database.DatabaseException
import io.reactivex.Single
import io.reactivex.SingleSource

internal class SyncFailureHandler(private val worker: SyncWorker, private val userId: String)
    : (Throwable) -> SingleSource<ListenableWorker.Result> {
    override fun invoke(e: Throwable): SingleSource<ListenableWorker.Result> {
        worker.crashes.logInfo("failed sync for userId: $userId")
        return when (e) {
            is DatabaseException -> {
                // database errors are reported but treated as a successful run
                worker.crashes.logException(e)
                Single.just(ListenableWorker.Result.success())
            }
            else -> Single.error(e)
        }
    }
}
