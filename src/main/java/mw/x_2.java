// io.reactivex.Single: the members are on app.reactive.Single, which this extends.
package mw;

public abstract class x_2<T> extends app.reactive.Single<T> {
}
