// io.reactivex.disposables.Disposable
package pw;

import io.reactivex.disposables.Disposable;

public interface b_2 extends Disposable {

    /** The given disposable as a pw.Disposable, wrapped unless it is one already. */
    static pw.Disposable wrap(Disposable disposable) {
        if (disposable instanceof pw.Disposable) {
            return (pw.Disposable) disposable;
        }
        return new pw.Disposable() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
