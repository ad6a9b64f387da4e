// okhttp3.Request (final, so this holds one).
package s10;

import okhttp3.Request;

public final class b0_2 {

    final Request request;

    b0_2(Request request) {
        this.request = request;
    }
}
