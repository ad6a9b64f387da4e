package app.ui2

import android.view.View

/**
 * Implemented by the host activity: opens the ticker search, with the tapped view as the shared
 * element of the transition.
 */
interface SearchNavigation {
    fun gotoSearch(sharedElement: View)
}
