/*
 * Input check that reports empty text by pushing "0" onto its own error subject, kept apart from
 * the subject inherited from TextQueryState.
 */
package app.ui.ticker2;

import kotlin.jvm.internal.DefaultConstructorMarker;

import app.viewmodel.TextQueryState;

import io.reactivex.subjects.PublishSubject;

public final class EmptyInputValidator extends TextQueryState {

    private final PublishSubject<String> errorSubject;

    public EmptyInputValidator() {
        PublishSubject<String> errors = PublishSubject.create();
        this.errorSubject = errors;
    }

    @Override
    protected boolean emit(String text) {
        // emit returns true for any text, empty or not, so an empty input shows up only through
        // errorSubject; nothing is sent for non-empty text.
        boolean pass = text.length() != 0;

        if (!pass) {
            this.errorSubject.onNext("0");
        }
        return true;
    }

    public final PublishSubject<String> getErrorSubject() {
        return this.errorSubject;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public static final Companion Companion = new Companion(null);
}
