/*
 * Part of the stand-in server (see StubServer): an OkHttp interceptor that, while the setting
 * investgeros.api.host (host:port) is set, sends every request to that address over plain http,
 * keeping path and query, with the original host in the X-Stub-Host header. While it is unset,
 * requests pass unchanged. The app's OkHttp client gets it where that client is built.
 */
package stubserver;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiHostRedirect implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String target = System.getProperty(StubServer.HOST_SETTING);
        if (target == null || target.isEmpty()) return chain.proceed(request);
        int colon = target.lastIndexOf(':');
        HttpUrl url = request.url().newBuilder()
                .scheme("http")
                .host(target.substring(0, colon))
                .port(Integer.parseInt(target.substring(colon + 1)))
                .build();
        return chain.proceed(request.newBuilder()
                .url(url)
                .header(StubServer.HOST_HEADER, request.url().host())
                .build());
    }
}
