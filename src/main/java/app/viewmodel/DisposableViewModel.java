/*
 * Owns one pw.a_2 for subclasses and calls its e() from the overridden d().
 */
package app.viewmodel;

import androidx.lifecycle.q0_2;

public abstract class DisposableViewModel extends q0_2 {
    private final pw.a_2 disposables = new pw.a_2();

    @Override
    protected void d() {
        disposables.e();
    }

    protected final pw.a_2 getDisposables() {
        return disposables;
    }
}
