/*
 * Keeps one process-wide AtomicInteger counter and hands it to callers through a static getter.
 */
package app.billing;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdGenerator {
    private static final AtomicInteger counter = new AtomicInteger();

    public static AtomicInteger getCounter() {
        return counter;
    }

}
