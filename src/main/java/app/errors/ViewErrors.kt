/*
 * Forwards a view's error to the application context, which must implement `ViewErrorListener`.
 */
package app.errors

import android.view.View
import app.errors.ViewErrorListener as ErrorNotifierProvider

fun View.showError(e: Throwable) {

    (context.applicationContext as ErrorNotifierProvider).onError(
        this,
        e
    )
}
