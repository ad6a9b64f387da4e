/*
 * Talks to a partner subscription HTTP API through a lazily built Ktor client that wraps an
 * injected OkHttpClient and decodes JSON. fetchSubscribers sends a GET for one email, and
 * initSubscription POSTs a payment built from amount and period. Both authenticate with
 * remote-config values read on every call, and both run inside AppDispatchers.withSingleThread.
 */
package app.presenter

import app.core.SuspendingDispatchers as AppDispatchers
import app.products.RemoteConfigManager
import av.a_2
import com.velleto.investgeros.subscriptions.capusta.data.bean.CapustaPeriod
import com.velleto.investgeros.subscriptions.capusta.data.bean.InitSubscriptionResponseBean
import com.velleto.investgeros.subscriptions.capusta.data.bean.PaymentBean
import com.velleto.investgeros.subscriptions.capusta.data.bean.SubscribersResponseBean
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.bearerAuth
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class CapustaApiClient(
    private val okHttpClient: a_2<OkHttpClient>,
    private val remoteConfig: RemoteConfigManager
) {
    /**
     * The project code and capustaId are read from remote config on every request rather than
     * cached, so a config change applies to the next call.
     */
    private fun readProjectCode(): String = remoteConfig.capustaProject
    private fun readEmail(): String = remoteConfig.capustaId
    private val baseUrl = "https://api.capusta.space/v1/partner"
    private val subscribersPath = "subscribers"
    val successUrl = "https://subscriptions.example/subscription_success"
    val failUrl = "https://subscriptions.example/subscription_fail"

    /**
     * Built on first use, so okHttpClient.get() is deferred until a request runs; the engine then
     * reuses that OkHttpClient.
     */
    private val httpClient by lazy {
        HttpClient(OkHttp) {
            engine {
                preconfigured = okHttpClient.get()
            }
            install(ContentNegotiation) {
                json(Json {
                    // ignoreUnknownKeys tolerates response fields the bean classes lack; isLenient
                    // accepts loosely formatted JSON.
                    ignoreUnknownKeys = true
                    isLenient = true
                })
            }
        }
    }

    suspend fun fetchSubscribers(
        email: String
    ): SubscribersResponseBean {
        return AppDispatchers.withSingleThread {
            httpClient.get {
                url(baseUrl)
                // The bearer token is the capustaId value returned by readEmail, while the email
                // parameter travels only in the email header.
                bearerAuth(readEmail())
                contentType(ContentType.Application.Json)
                url.appendPathSegments(subscribersPath)
                header("project-code", readProjectCode())
                header("email", email)
            }.body()
        }
    }

    suspend fun initSubscription(
        email: String,
        amount: Long,
        period: CapustaPeriod
    ): InitSubscriptionResponseBean {
        // The test flag is fixed to false and the amount passes through unchanged; the redirect
        // URLs come from the public fields above.
        val body = PaymentBean(
            projectCode = readProjectCode(),
            amount = PaymentBean.Amount(amount = amount),
            subscription = PaymentBean.Subscription(per = period),
            sender = PaymentBean.Sender(email = email),
            successUrl = successUrl,
            failUrl = failUrl,
            description = "Оплата подписки",
            test = false
        )
        return AppDispatchers.withSingleThread {
            httpClient.post {
                url(baseUrl)
                bearerAuth(readEmail())
                contentType(ContentType.Application.Json)
                // Appends the payment segment to the base path; ContentNegotiation serializes
                // PaymentBean as JSON.
                url.appendPathSegments("payment")
                setBody(body)
            }.body()
        }
    }
}
