/*
 * Single-method sink for pw.b_2 objects; RxExtensionsKt.addToHolder passes its receiver here.
 */
package app.ui;

public interface DisposableHolder {
    void add(pw.b_2 disposable);
}
