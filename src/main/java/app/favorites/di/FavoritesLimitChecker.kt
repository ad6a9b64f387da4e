/*
 * Subscribers always pass. Other users pass only while fewer than two groups exist, so one group
 * gives true and two give false.
 */
package app.favorites.di

import account2.SubscriptionBilling
import com.velleto.investgeros.markets.ui.favorites.data.FavoriteGroupRepository

class FavoritesLimitChecker(
    private val subscriptionsController: SubscriptionBilling,
    private val favoritesRepo: FavoriteGroupRepository
) {
    suspend fun isFavoritesUnderLimit(): Boolean {
        if (subscriptionsController.isSubscribed()) return true

        val existingGroups = favoritesRepo.loadGroups(false, true)
        return existingGroups.size < 2
    }
}
