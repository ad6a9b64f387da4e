package app.cloud

import app.firebase.awaitQuery
import app.firebase.observeString
import app.firebase.querySingle
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

/**
 * Keeps the user's YooKassa bill id in the cloud database, so a subscription paid on one device
 * is found on the others.
 */
class CloudPaymentRepo {
    private fun billPath(userId: String) = "payments/$userId/bill"

    suspend fun fetchFromCloud(userId: String): String? =
        querySingle { it.child(billPath(userId)) }.await().observeString().awaitSingleOrNull() as String?

    suspend fun saveToCloud(userId: String, bill: String) =
        awaitQuery { it.child(billPath(userId)).setValue(bill) }

    suspend fun deleteFromCloud(userId: String) =
        awaitQuery { it.child(billPath(userId)).removeValue() }
}
