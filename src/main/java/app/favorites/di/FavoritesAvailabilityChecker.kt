/*
 * Subscribers get an empty list. For everyone else, it loads the favorite groups with both
 * repository flags false and, on the default dispatcher, passes them through p_2.M and then p_2.Z
 * with the value 2.
 */
package app.favorites.di

import account2.SubscriptionBilling
import app.core.SuspendingDispatchers as AppDispatchers
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository
import favorites2.FavoriteGroup
import qx.p_2

class FavoritesAvailabilityChecker(
    private val subscriptionsController: SubscriptionBilling,
    private val favoritesRepo: FavoriteGroupRepository
) {
    suspend fun isAvailable(): List<FavoriteGroup> {
        if (subscriptionsController.isSubscribed()) return emptyList()
        return checkFavoritesCount()
    }

    private suspend fun checkFavoritesCount(): List<FavoriteGroup> {
        val existingGroups = favoritesRepo.loadGroups(
            false,
            false
        )

        return AppDispatchers.withDefault { p_2.Z(p_2.M(existingGroups), 2) }
    }
}
