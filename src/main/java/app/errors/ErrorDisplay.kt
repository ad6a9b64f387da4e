package app.errors

import android.view.View

/** Shows an error on a view that may be gone already; then nothing is shown. */
object ErrorDisplay {
    fun showError(view: View?, error: Throwable) {
        view?.showError(error)
    }
}

/** Shows an error on this view, if the view is still there. */
fun View?.attachErrorSnackbar(error: Throwable) {
    this?.showError(error)
}
