package app.fab

import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Keeps the expanded state of a floating button that opens a menu of actions: the menu opens and
 * closes with the button's expanded state.
 */
class FabExpandStateHelper(private val fab: FloatingActionButton) {

    /** Starts with the menu closed. */
    fun attach() {
        fab.isExpanded = false
    }

    fun toggle() {
        fab.isExpanded = !fab.isExpanded
    }

    /** Closes the menu; true when it was open, so a back press that closed it is consumed. */
    fun collapse(): Boolean {
        if (!fab.isExpanded) return false
        fab.isExpanded = false
        return true
    }
}
