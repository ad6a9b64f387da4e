/*
 * Works out the device's country code, first from a stored value and then, once that value is
 * older than one minute, from an IP lookup over HTTP. refreshLocale loads the cached code into
 * countryCode and launches detectCountry on a main-thread scope. detectCountry fetches on a
 * single-thread dispatcher, saves the lowercased code and a timestamp in prefs, and publishes
 * changes on localeEvents, which callers collect through localeEventsView.
 */
package locale

import kotlinx.coroutines.flow.Flow as f_2
import kotlinx.coroutines.flow.MutableSharedFlow as u_2
import app.analytics.ErrorLogger
import android.content.res.Resources
import com.velleto.investgeros.locale.bean.LocaleBean
import app.core.SuspendingDispatchers as AppDispatchers
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.serialization.kotlinx.json.json
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.ui.createDropOldestChannel

class LocaleDetector(
    private val crashes: ErrorLogger,
    private val prefs: LocaleStore,
    private val resources: Resources
) {

    /**
     * The drop-oldest buffer means tryEmit in detectCountry never suspends, and localeEventsView
     * exposes it only as a read-only Flow.
     */
    private val localeEvents = createDropOldestChannel<String>()
    val localeEventsView: f_2<String> = localeEvents
    var countryCode = ""
        private set

    private val httpClient by lazy {
        HttpClient {
            install(ContentNegotiation) {
                json()
            }
        }
    }
    private val scope = MainScope()

    companion object {
        // One minute is 60,000 ms; lastUpdate 950,000 and now 1,000,000 give 50,000, so no request
        // is made, and abs makes a timestamp ahead of the clock count as stale too.
        private val TTL_MILLIS = TimeUnit.MINUTES.toMillis(1L)

        private fun log(message: String, e: Exception? = null) {
        }
    }

    val language: String
        get() {
            return resources.configuration.locale.language
        }

    val country: String
        get() {
            return resources.configuration.locale.country
        }

    fun refreshLocale() {
        val previousCode = prefs.getValue()
        if (!previousCode.isNullOrEmpty()) {
            countryCode = previousCode
            log("Cached locale: $previousCode")
        }
        // Asks the network again only when the cached value is older than the TTL
        if (abs(System.currentTimeMillis() - prefs.getLastUpdate()) > TTL_MILLIS) {
            scope.launch {
                detectCountry(previousCode)
            }
        }
    }

    // Resolves the country by IP address, stores it and publishes it when it differs from the cached one
    private suspend fun detectCountry(previousCode: String?) {
        // This local val shadows the property, hence this.countryCode below; any failure becomes
        // null and leaves prefs and the timestamp unchanged, so the next refreshLocale asks the
        // network again.
        val countryCode: String? = try {
            AppDispatchers.withSingleThread {
                httpClient.get("http://ip-api.com/json/?fields=countryCode").body<LocaleBean>().countryCode
            }
        } catch (e: Exception) {
            log("Cannot detect locale", e)
            crashes.logException(e)
            crashes.logInfo("Cannot detect locale. System: $country:$language")
            null
        }
        log("Actual country: $countryCode")
        if (countryCode != null) {
            // Codes of five or more characters are only reported; "US" passes, is stored as "us",
            // and is emitted as "US" when the cached value was not "us".
            if (countryCode.length < 5) {
                val code = countryCode.lowercase()
                this.countryCode = code
                prefs.setValue(code)
                prefs.setLastUpdate(System.currentTimeMillis())
                if (code != previousCode)
                    localeEvents.tryEmit(countryCode)
            } else {
                crashes.logInfo("Strange locale: $countryCode")
            }
        }
    }
}
