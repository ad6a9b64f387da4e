/*
 * Creates and looks up payments through the YooKassa v3 REST API, using a Ktor client built on an
 * injected OkHttp instance. Both request methods share one lazily built HttpClient. Each request
 * gets basic-auth credentials from remote config and does its network work inside
 * AppDispatchers.withIo. createPayment posts a redirect-confirmation payment with a one-item
 * receipt to the payments path, and fetchPaymentInfo reads one payment by id under that same path.
 * JSON responses are decoded into the response beans.
 */
package app.prefs2

import app.core.SuspendingDispatchers as AppDispatchers
import app.products.RemoteConfigManager
import app.util.base62.RandomUuidGenerator
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaAmountBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaConfirmationBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaInfoResponseBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaInitRequestBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaInitResponseBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaMetaBean
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaReceiptBean
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.basicAuth
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpMessageBuilder
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class YookassaClient(
    private val okHttpClient: dagger.Lazy<OkHttpClient>,
    private val remoteConfig: RemoteConfigManager,
) {
    val successUrl = "https://www.vendor.example/investfolio/yookassa_success"
    val failedUrl = "https://www.vendor.example/investfolio/yookassa_failed"

    /**
     * Built on first use, so the OkHttp instance behind dagger.Lazy is obtained only when the
     * first request is made. ignoreUnknownKeys lets the response beans leave out fields the API
     * returns.
     */
    private val httpClient by lazy {
        HttpClient(OkHttp) {
            engine {
                preconfigured = okHttpClient.get()
            }
            install(ContentNegotiation) {
                json(Json {
                    ignoreUnknownKeys = true
                    isLenient = true
                })
            }
        }
    }

    private val apiBaseUrl = "https://api.yookassa.ru/v3"

    // Adds basic auth credentials taken from remote config
    private fun configureRequest(request: HttpMessageBuilder) {
        // Remote config is read on every request rather than cached, so changed credentials take
        // effect on the next call.
        request.basicAuth(remoteConfig.yookassaBasicName, remoteConfig.yookassaBasicPwd)
    }

    suspend fun createPayment(bean: YookassaMetaBean, priceCost: Long): YookassaInitResponseBean {
        // priceCost is sent as its plain decimal string in RUB. For example, 990 becomes "990",
        // and no unit conversion happens here.
        val amount = YookassaAmountBean(priceCost.toString(), "RUB")
        // The payment total and the single receipt item share one amount object, so they always
        // match. The meta bean is sent as metadata, and its email also becomes the receipt
        // customer.
        val initRequest = YookassaInitRequestBean(
            amount = amount,
            capture = true,
            confirmation = YookassaConfirmationBean("redirect", successUrl, null),
            description = "Оплата подписки",
            receipt = YookassaReceiptBean(
                customer = YookassaReceiptBean.Customer(bean.email),
                items = listOf(
                    YookassaReceiptBean.Item(
                        amount = amount,
                    )
                )
            ),
            metadata = bean
        )
        return AppDispatchers.withIo {
            httpClient.post(apiBaseUrl) {
                configureRequest(this)
                // A new random key is generated on every call, so two calls with identical
                // arguments are not grouped as one idempotent request.
                headers.append("Idempotence-Key", RandomUuidGenerator.INSTANCE.randomId())
                contentType(ContentType.Application.Json)
                url.appendPathSegments("payments")
                setBody(initRequest)
            }.body<YookassaInitResponseBean>()
        }
    }

    suspend fun fetchPaymentInfo(paymentId: String): YookassaInfoResponseBean {
        return AppDispatchers.withIo {
            httpClient.get(apiBaseUrl) {
                configureRequest(this)
                contentType(ContentType.Application.Json)
                // paymentId is added as its own path segment after payments, so Ktor encodes any
                // reserved characters in it.
                url.appendPathSegments("payments", paymentId)
                setBody(body)
            }.body<YookassaInfoResponseBean>()
        }
    }
}
