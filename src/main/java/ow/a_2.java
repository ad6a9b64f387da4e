// io.reactivex.android.schedulers.AndroidSchedulers: hands on to AndroidSchedulers.mainThread().
package ow;

import app.reactive.w_2;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a_2 {

    private a_2() {
    }

    /** mainThread */
    public static w_2 c() {
        // Hands AndroidSchedulers' main-thread scheduler to w_2.wrap; work scheduled on it runs on
        // Android's main looper.
        return w_2.wrap(AndroidSchedulers.mainThread());
    }
}
