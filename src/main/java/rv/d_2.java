// rv.d_2 stands for io.ktor.client.request.HttpRequestData (final, so it holds one).
package rv;

import io.ktor.client.request.HttpRequestData;

public final class d_2 {
    private final HttpRequestData data;

    public d_2(HttpRequestData data) {
        this.data = data;
    }

    public HttpRequestData get() {
        return data;
    }
}
