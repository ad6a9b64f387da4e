// okhttp3.Call (held, with each called member handed on).
package s10;

import okhttp3.Call;

public final class e_2 {

    private final Call call;

    e_2(Call call) {
        this.call = call;
    }

    /** isCanceled */
    public boolean g() {
        return call.isCanceled();
    }
}
