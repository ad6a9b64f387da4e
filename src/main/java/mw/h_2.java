// io.reactivex.Flowable: the members are on app.reactive.Flowable, which this extends.
package mw;

public abstract class h_2<T> extends app.reactive.Flowable<T> {
}
