package app.importing;

import al.CsvReaderContext;

import com.velleto.investgeros.importing.data.exceptions.ImportFlowException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;

import app.http.OkHttp;
import app.http.OkHttpConfig;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import okhttp3.OkHttpClient;

import app.importer2.CsvReader;

/**
 * Base for importers: holds a CSV reader configured once per instance and an HTTP client that is
 * built only when first requested.
 */
public abstract class HttpImporter {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
    private final dagger.Lazy httpClient;
    private final CsvReader csvReader;
    private final Lazy lazyClient;

    protected final HttpClient getClient() {
        return (HttpClient) this.lazyClient.getValue();
    }

    protected final CsvReader getCsvReader() {
        return this.csvReader;
    }

    public HttpImporter(dagger.Lazy httpClient) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        this.httpClient = httpClient;
        // The CSV reader is created eagerly with l(true) and k(IGNORE) set, so every subclass
        // parses with the same settings.
        this.csvReader = zk.a_2.a(config -> configureCsvReader((CsvReaderContext) config));
        // Building the client is deferred, so the injected OkHttp client is not resolved from
        // httpClient until getClient is first called.
        this.lazyClient = LazyKt.lazy(() -> createClient(this));
    }

    private static final Unit configureCsvReader(CsvReaderContext csvReaderContext) {
        Intrinsics.checkNotNullParameter(csvReaderContext, "$this$csvReader");
        csvReaderContext.l(true);
        csvReaderContext.k(al.e_2.IGNORE);
        return Unit.INSTANCE;
    }

    private static final HttpClient createClient(HttpImporter httpImporter) {
        return HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> configureClient(httpImporter, (HttpClientConfig) config));
    }

    private static final Unit configureClient(HttpImporter httpImporter, HttpClientConfig httpClientConfig) {
        Intrinsics.checkNotNullParameter(httpClientConfig, "$this$HttpClient");
        httpClientConfig.engine(engineConfig -> configureEngine(httpImporter, (OkHttpConfig) engineConfig));
        return Unit.INSTANCE;
    }

    /** Lets the Ktor engine reuse the injected OkHttp client. */
    private static final Unit configureEngine(HttpImporter httpImporter, OkHttpConfig okHttpConfig) {
        Intrinsics.checkNotNullParameter(okHttpConfig, "$this$engine");
        okHttpConfig.setPreconfigured((OkHttpClient) httpImporter.httpClient.get());
        return Unit.INSTANCE;
    }

    /**
     * Never returns normally; the Void return type only lets callers use it where a value is
     * expected. For example, fail("Bad file", "no header") throws with the message "Bad file: no
     * header".
     */
    protected final Void fail(String title, String details) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(details, "details");
        String message = new StringBuilder(title).append(": ").append(details).toString();
        Intrinsics.checkNotNullExpressionValue(message, "message.toString()");
        // Kotlin default-argument call: mask 2 makes the constructor use its own default for the
        // second argument, so the null passed there is ignored.
        throw new ImportFlowException(message, null, 2, null);
    }
}
