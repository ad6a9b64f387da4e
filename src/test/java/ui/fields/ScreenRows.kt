package ui.fields

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.robolectric.shadows.ShadowLooper

/**
 * Test helper: runs [action] on the view model and returns the rows it then shows, once it shows
 * more than [atLeast] rows (header rows included); fails with the events seen when it doesn't.
 */
fun BaseViewModel.rowsAfter(atLeast: Int = 1, action: () -> Unit): List<Any> {
    val events = mutableListOf<Event>()
    val scope = CoroutineScope(Dispatchers.Unconfined)
    this.events.onEach { events.add(it) }.launchIn(scope)
    action()
    val deadline = System.currentTimeMillis() + 10_000
    fun shown() = events.filterIsInstance<Event.Items>().lastOrNull()?.items
    while ((shown()?.size ?: 0) <= atLeast && System.currentTimeMillis() < deadline) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(20)
    }
    scope.cancel()
    return shown() ?: error("no rows: $events")
}
