package app.http;

import io.ktor.client.engine.okhttp.StreamAdapterIOException;
import io.ktor.client.plugins.HttpTimeoutKt;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.Locale;

/**
 * Maps an OkHttp failure to the error that ktor reports for the request: a stream adapter's
 * wrapper gives its cause, and a socket timeout becomes a connect or a socket timeout of the
 * request.
 */
final class ExceptionMapper {
    private ExceptionMapper() {
    }

    static Throwable map(rv.d_2 requestData, IOException origin) {
        Throwable cause = origin;
        if (origin instanceof StreamAdapterIOException && origin.getCause() != null) {
            cause = origin.getCause();
        }
        if (cause instanceof SocketTimeoutException) {
            String message = cause.getMessage();
            if (message != null && message.toLowerCase(Locale.ROOT).contains("connect")) {
                return HttpTimeoutKt.ConnectTimeoutException(requestData.get(), cause);
            }
            return HttpTimeoutKt.SocketTimeoutException(requestData.get(), cause);
        }
        return cause;
    }
}
