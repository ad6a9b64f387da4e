/*
 * Decodes a JSON string into a list of RemoteProduct on the default dispatcher; if decoding throws
 * any Exception, it returns an empty list instead.
 */
package app.products

import app.core.SuspendingDispatchers as AppDispatchers
import com.velleto.investgeros.remoteconfig.data.bean.RemoteProduct
import kotlinx.serialization.builtins.ListSerializer as f_2
import p10.n_2

class RemoteProductSource {
    private val json = n_2.b {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    suspend fun loadProducts(jsonString: String): List<RemoteProduct> {
        return AppDispatchers.withDefault {
            try {
                json.decodeFromString(f_2(RemoteProduct.Companion.serializer()), jsonString)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
