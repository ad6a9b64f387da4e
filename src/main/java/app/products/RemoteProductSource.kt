package app.products

import app.core.AppDispatchers
import com.velleto.investgeros.remoteconfig.data.bean.RemoteProduct
import o10.f_2
import p10.n_2

class RemoteProductSource {
    private val json = n_2.b {
        g(true)
        f(false)
    }

    /**
     * Any parse or dispatch failure returns an empty list, so callers cannot tell bad JSON from no
     * products.
     */
    suspend fun loadProducts(jsonString: String): List<RemoteProduct> {
        return AppDispatchers.withDefault {
            try {
                json.b(f_2(RemoteProduct.Companion.serializer()), jsonString)
            } catch (e: Exception) {
                emptyList()
            }
        }
    }
}
