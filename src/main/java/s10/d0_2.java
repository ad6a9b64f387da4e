// okhttp3.Response (final, so this holds one).
package s10;

import okhttp3.Response;

public final class d0_2 {

    public final Response response;

    public d0_2(Response response) {
        this.response = response;
    }
}
