// kotlin.Lazy: hands getValue and isInitialized on to the Lazy it holds.
package px;

import kotlin.Lazy;

public final class k_2<T> implements Lazy<T> {

    private final Lazy<T> lazy;

    public k_2(Lazy<T> lazy) {
        this.lazy = lazy;
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
