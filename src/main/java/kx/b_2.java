// io.reactivex.subjects.PublishSubject (final, so this is a Subject that holds one and hands each
// call on to it).
package kx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Subject backed by one PublishSubject; each call is handed on, so subscribers only receive values
 * sent after they subscribe.
 */
public final class b_2<T> extends Subject<T> {

    /**
     * Holds no value: anything sent while there are no observers is dropped.
     */
    private final PublishSubject<T> subject = PublishSubject.create();

    /** create */
    public static <T> b_2<T> v() {
        return new b_2<>();
    }

    /** onNext */
    public void d(T value) {
        subject.onNext(value);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Observers subscribe to the held subject, which keeps the observer list and any terminal
        // event.
        subject.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        subject.onSubscribe(d);
    }

    @Override
    public void onNext(T value) {
        subject.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        subject.onError(error);
    }

    @Override
    public void onComplete() {
        // After this, the held subject is terminated and later subscribers receive only the
        // completion.
        subject.onComplete();
    }

    @Override
    public boolean hasObservers() {
        return subject.hasObservers();
    }

    @Override
    public boolean hasThrowable() {
        return subject.hasThrowable();
    }

    @Override
    public boolean hasComplete() {
        return subject.hasComplete();
    }

    @Override
    public Throwable getThrowable() {
        return subject.getThrowable();
    }
}
