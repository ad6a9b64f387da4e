// io.reactivex.Maybe: the members are on app.reactive.Maybe, which this extends.
package mw;

public abstract class m_2<T> extends app.reactive.Maybe<T> {
}
