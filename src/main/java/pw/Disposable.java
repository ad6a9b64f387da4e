// io.reactivex.disposables.Disposable: the same type as pw.b_2, which this extends; disposables
// handed out by the short-named Rx members come as this type, so they fit either name.
package pw;

public interface Disposable extends b_2 {
}
