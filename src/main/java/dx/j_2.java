// io.reactivex.internal.schedulers.RxThreadFactory (final, so this holds one and hands
// newThread on to it).
package dx;

import io.reactivex.internal.schedulers.RxThreadFactory;
import java.util.concurrent.ThreadFactory;

public final class j_2 implements ThreadFactory {

    private final RxThreadFactory factory;

    public j_2(String prefix, int priority, boolean nonBlocking) {
        this.factory = new RxThreadFactory(prefix, priority, nonBlocking);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return factory.newThread(runnable);
    }
}
