// kotlinx.coroutines.Dispatchers: c = getMain.
package x00;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class a1_2 {

    private a1_2() {
    }

    public static MainCoroutineDispatcher c() {
        // Returns kotlinx.coroutines' main-thread dispatcher; the class is a static holder that is
        // never instantiated.
        return Dispatchers.getMain();
    }
}
