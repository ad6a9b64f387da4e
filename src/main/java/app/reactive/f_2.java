// io.reactivex.CompletableSource: the same type as mw.f_2.
package app.reactive;

public interface f_2 extends mw.f_2 {
}
