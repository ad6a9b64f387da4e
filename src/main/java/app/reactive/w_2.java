// io.reactivex.Scheduler: a Scheduler that hands each call on to the Scheduler it wraps.
package app.reactive;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import java.util.concurrent.TimeUnit;

public abstract class w_2 extends Scheduler {

    /** The given scheduler as a w_2, wrapped unless it is one already. */
    public static w_2 wrap(Scheduler scheduler) {
        if (scheduler instanceof w_2) {
            return (w_2) scheduler;
        }
        return new w_2() {
            @Override
            public Worker createWorker() {
                return scheduler.createWorker();
            }

            @Override
            public long now(TimeUnit unit) {
                return scheduler.now(unit);
            }

            @Override
            public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
                return scheduler.scheduleDirect(run, delay, unit);
            }

            @Override
            public void start() {
                scheduler.start();
            }

            @Override
            public void shutdown() {
                scheduler.shutdown();
            }
        };
    }

    /** scheduleDirect */
    public final pw.Disposable b(Runnable run) {
        return pw.b_2.wrap(scheduleDirect(run));
    }
}
