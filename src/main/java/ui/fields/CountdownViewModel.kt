/*
 * Runs doWork every ten seconds in viewModelScope, with loading events around each run, until
 * cancel or onCleared stops the single timer job.
 */
package ui.fields

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.max

abstract class CountdownViewModel : BaseViewModel() {
    private var timerJob: Job? = null

    private var lastTickMillis: Long = 0L
    private val durationMillis: Long = 10 * 1000L

    protected abstract suspend fun doWork()

    /**
     * After restart, lastTickMillis is 0, so the end time is long past and the first run starts at
     * once.
     */
    private fun computeRemainingMillis(): Long {
        val endMillis = lastTickMillis + durationMillis
        return max(0L, endMillis - System.currentTimeMillis())
    }

    private fun startCountdown() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (isActive) {
                delay(computeRemainingMillis())
                // The time is stamped before the work, so doWork's run time counts toward the
                // interval: a 3 s run leaves a 7 s wait, and a run over 10 s leaves none.
                lastTickMillis = System.currentTimeMillis()
                runLongOperation { doWork() }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timerJob?.cancel()
    }

    fun restart() {
        lastTickMillis = 0L
        startCountdown()
    }

    fun cancel() {
        timerJob?.cancel()
    }
}
