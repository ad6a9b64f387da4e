// io.reactivex.schedulers.Schedulers: each member hands on to the Schedulers member named beside it.
package jx;

import app.reactive.w_2;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;

public class a_2 {

    a_2() {
    }

    /** computation */
    public static w_2 a() {
        return w_2.wrap(Schedulers.computation());
    }

    /** from */
    public static w_2 b(Executor executor) {
        return w_2.wrap(Schedulers.from(executor));
    }

    /** io */
    public static w_2 c() {
        return w_2.wrap(Schedulers.io());
    }
}
