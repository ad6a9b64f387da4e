// io.reactivex.Completable: the members are on app.reactive.Completable, which this extends.
package mw;

public abstract class b_2 extends app.reactive.Completable {
}
