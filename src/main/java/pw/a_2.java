// io.reactivex.disposables.CompositeDisposable (final, so this holds one and hands each call on).
package pw;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class a_2 implements pw.Disposable {

    private final CompositeDisposable disposables = new CompositeDisposable();

    /** add */
    public boolean d(Disposable disposable) {
        return disposables.add(disposable);
    }

    /** clear */
    public void e() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
