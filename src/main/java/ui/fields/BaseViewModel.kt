/*
 * Gives view models one event stream for values, messages, loading flags and errors, plus helpers
 * that run suspend work in viewModelScope. Work goes through executeLongOperation, which turns any
 * thrown Exception into an Error event. launchSuspending also wraps that work in Loading(true) and
 * Loading(false).
 */
package ui.fields

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    /**
     * With no replay or buffer, emit suspends until each current collector takes the event, and an
     * event sent while nothing collects is lost.
     */
    private val channel = MutableSharedFlow<Event>()
    val events: Flow<Event> = channel

    protected suspend fun sendValue(value: Any) {
        sendEvent(Event.Value(value))
    }

    protected suspend fun sendMessage(message: String) {
        sendEvent(Event.Message(message))
    }

    protected suspend fun sendEvent(event: Event) {
        channel.emit(event)
    }

    /**
     * Loading(false) is still sent after a failure, because executeLongOperation catches every
     * Exception.
     */
    protected suspend fun runLongOperation(operation: suspend () -> Unit) {
        sendEvent(Event.Loading(true))
        executeLongOperation(operation)
        sendEvent(Event.Loading(false))
    }

    protected suspend fun executeLongOperation(operation: suspend () -> Unit) {
        try {
            operation()
        } catch (e: CancellationException) {
            Log.d("ViewModel", "Coroutine was canceled")
        } catch (e: Exception) {
            Log.e("ViewModel", "Error occurred while executing executeLongOperation", e)
            sendEvent(Event.Error(e))
        }
    }

    protected fun launchOperation(operation: suspend () -> Unit): Job {
        return viewModelScope.launch {
            executeLongOperation(operation)
        }
    }

    protected fun launchSuspending(operation: suspend () -> Unit): Job {
        return viewModelScope.launch {
            runLongOperation(operation)
        }
    }

    fun identity() = hashCode()
}
