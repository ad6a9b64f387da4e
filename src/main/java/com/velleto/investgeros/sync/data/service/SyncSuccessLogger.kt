/*
 * Stateless callback that writes a debug line under SyncWorker's TAG and ignores the result it
 * receives.
 */
package com.velleto.investgeros.sync.data.service

import android.util.Log
import androidx.work.ListenableWorker
import com.velleto.investgeros.sync.data.service.SyncWorker.Companion.TAG

internal object SyncSuccessLogger : (ListenableWorker.Result) -> Unit {
    override fun invoke(result: ListenableWorker.Result) {
        Log.d(TAG, "Sync success")
    }
}
