package ui.fields

import android.view.View
import com.google.android.material.snackbar.Snackbar
import app.errors.showError as showViewError

/**
 * The hooks of a screen that shows a [BaseViewModel]'s events; [onEvent] hands each event to its
 * hook. By default an error and a message are shown on the screen's view.
 */
interface EventScreen {
    val screenView: View?

    fun onFieldsLoaded(fields: List<Any>) {}

    fun onCustomEvent(custom: Any) {}

    fun setLoading(loading: Boolean) {}

    fun onError(error: Throwable) {
        screenView?.showViewError(error)
    }

    fun showMessage(message: String) {
        screenView?.let { Snackbar.make(it, message, Snackbar.LENGTH_LONG).show() }
    }

    fun onEvent(event: Event) {
        when (event) {
            is Event.Items -> onFieldsLoaded(event.items)
            is Event.Value -> onCustomEvent(event.value)
            is Event.Message -> showMessage(event.message)
            is Event.Loading -> setLoading(event.loading)
            is Event.Error -> onError(event.error)
        }
    }
}
