// io.reactivex.schedulers.Schedulers: the same as jx.a_2, which this extends.
package jx;

import app.reactive.w_2;

public final class Schedulers extends a_2 {

    private Schedulers() {
    }

    /** io */
    public static w_2 io() {
        return c();
    }
}
