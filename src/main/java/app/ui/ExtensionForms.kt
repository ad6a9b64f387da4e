/*
 * Offers Kotlin callers extension-style forms of static helpers in this package's Kt classes, each
 * passing its receiver on as the first argument. The Rx bridges cast a suspend lambda to the
 * two-argument function it compiles to, taking the scope and a continuation, so the Java-facing
 * helper can invoke it; they then cast the result to the app.reactive types. The view and list
 * helpers from setTopPadding on act on Android APIs directly.
 */
@file:JvmName("ExtensionForms")

package app.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/*
 * The helpers of this package's XxxKt classes in the extension form their Kotlin callers use, each
 * handing on to the helper it names, and list helpers the callers use that have no other form.
 */

fun <T> MutableList<T>.addIfEmpty(element: T) = ListExtensionsKt.addIfEmpty(this, element)

fun <T> MutableList<T>.addIfNotEmpty(element: T) = ListExtensionsKt.addIfNotEmpty(this, element)

fun <T> MutableList<T>.addFirstIfNotEmpty(element: T) = ListExtensionsKt.addFirstIfNotEmpty(this, element)

fun <T> List<T>.sumOfFloatBy(selector: (T) -> Float): Float = ListExtensionsKt.sumOfFloatBy(this, selector)

fun RecyclerView.bindScrollElevation(appBar: View) = RecyclerViewKt.bindScrollElevation(this, appBar)

/**
 * The default threshold of 0.75f is passed on whenever a caller leaves it out.
 */
fun RecyclerView.invokeOnScrollThreshold(threshold: Float = 0.75f, action: () -> Unit) =
    RecyclerViewKt.invokeOnScrollThreshold(this, threshold, action)

fun NestedScrollView.setupScrollElevation(view: View) = ScrollElevationKt.setupScrollElevation(this, view)

fun Float.formatFloatText(fractionDigits: Int? = null): String = FloatFormatKt.formatFloatText(this, fractionDigits)

fun String.parseFloatOrNull(): Float? = TextUtilsKt.parseFloatOrNull(this)

fun String.parseFloatOrZero(): Float = TextUtilsKt.parseFloatOrZero(this)

fun String.toLowerCaseLocale(): String = TextUtilsKt.toLowerCaseLocale(this)

fun String.toUpperCaseLocale(): String = TextUtilsKt.toUpperCaseLocale(this)

fun String.Companion.emptySuffix(): String = TextUtilsKt.emptySuffix(this)

fun String.Companion.emptyPrefix(): String = TextUtilsKt.emptyPrefix(this)

fun String.Companion.spaceSeparator(): String = TextUtilsKt.spaceSeparator(this)


/**
 * The helper's result is cast unchecked to the element type the caller asks for; a capacity of 0
 * is passed when none is given.
 */
fun <T> createDropOldestChannel(capacity: Int = 0): MutableSharedFlow<T> =
    @Suppress("UNCHECKED_CAST") (CoroutineUtilsKt.createDropOldestChannel(capacity) as MutableSharedFlow<T>)

fun <T> CancellableContinuation<T>.resumeIfActive(result: T) = CoroutineUtilsKt.resumeIfActive(this, result)

fun <T> CancellableContinuation<T>.resumeWithExceptionIfActive(exception: Throwable) =
    CoroutineUtilsKt.resumeWithExceptionIfActive(this, exception)

/**
 * The cast lambda returns Any? because a suspend function compiled this way may return a
 * suspension marker instead of its value.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rxSingle(block: suspend CoroutineScope.() -> T): app.reactive.x_2<T> =
    RxExtensionsKt.rxSingle { scope, continuation ->
        (block as (CoroutineScope, Continuation<T>) -> Any?).invoke(scope as CoroutineScope, continuation as Continuation<T>)
    } as app.reactive.x_2<T>

@Suppress("UNCHECKED_CAST")
fun rxCompletable(block: suspend CoroutineScope.() -> Unit): app.reactive.b_2 =
    RxExtensionsKt.rxCompletable { scope, continuation ->
        (block as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope as CoroutineScope, continuation as Continuation<Unit>)
    }

/**
 * The receiver is wrapped with pw.b_2.wrap before the helper sees it, and the helper's result is
 * returned.
 */
fun Disposable.addToDisposable(disposable: pw.a_2): Disposable =
    RxExtensionsKt.addToDisposable(pw.b_2.wrap(this), disposable)

/**
 * Adds the receiver to the composite and returns that same receiver, so it can be chained or kept.
 */
fun Disposable.addToDisposable(disposable: CompositeDisposable): Disposable = also { disposable.add(it) }

fun Disposable.addToHolder(holder: DisposableHolder): Disposable = RxExtensionsKt.addToHolder(pw.b_2.wrap(this), holder)

@Suppress("UNCHECKED_CAST")
fun <T> Completable.andThenJust(value: T): Single<T> =
    RxExtensionsKt.andThenJust(app.reactive.b_2.wrap(this), value) as Single<T>

/**
 * Keeps the left, right and bottom padding and replaces only the top.
 */
fun View.setTopPadding(top: Int) = setPadding(paddingLeft, top, paddingRight, paddingBottom)

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    // Focus is requested first because the input method manager opens the keyboard only for the
    // view that has input focus; SHOW_IMPLICIT marks the request as not made directly by the user.
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Whether the list scrolls together with the screen around it. */
var RecyclerView.isScrollable: Boolean
    get() = isNestedScrollingEnabled
    set(value) {
        isNestedScrollingEnabled = value
    }

/**
 * Same effect as assigning isScrollable.
 */
fun RecyclerView.setNestedScrolling(enabled: Boolean) {
    isNestedScrollingEnabled = enabled
}

/** Lays the list out top to bottom, scrolling with the screen around it or not. */
fun RecyclerView.prepareList(nestedScrolling: Boolean) {
    // A new vertical layout manager replaces any earlier one on every call.
    layoutManager = LinearLayoutManager(context)
    isNestedScrollingEnabled = nestedScrolling
}
