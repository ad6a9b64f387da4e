// io.reactivex.BackpressureStrategy (an enum, so this names its constants).
package mw;

import io.reactivex.BackpressureStrategy;

public final class a_2 {

    public static final BackpressureStrategy BUFFER = BackpressureStrategy.BUFFER;

    private a_2() {
    }
}
