package app.viewmodel;

import app.ui.TextUtilsKt;

import dy.q0_2;
import dy.s_2;

import kx.b_2;

public abstract class TextQueryState {

    private final b_2<String> subject;
    // Text changes are only stored until the first flush or deactivation
    private boolean deferred = true;
    private String text;
    private boolean active;

    public TextQueryState() {
        b_2<String> subject = b_2.v();
        s_2.f(subject, "create<String>()");
        this.subject = subject;
        String emptyPrefix = TextUtilsKt.emptyPrefix(q0_2.a);
        this.text = emptyPrefix;
    }

    public final b_2<String> getSubject() {
        return this.subject;
    }

    /**
     * Deactivating ends deferral for good. The current text is emitted now, and every later
     * setText emits at once.
     */
    public final void setActive(boolean z) {
        this.active = z;
        if (!z) {
            this.deferred = false;
            emit(this.text);
        }
    }

    public final void setText(String str) {
        s_2.g(str, "text");
        this.text = str;
        if (!this.deferred) {
            emit(str);
        }
    }

    /**
     * This also ends deferral. It returns emit's result for whatever text is held at this moment.
     */
    public final boolean flush() {
        this.deferred = false;
        return emit(this.text);
    }

    // The names the input screens call: a text change, a focus change and the validity check.
    public final void onTextChanged(String str) {
        setText(str);
    }

    public final void onFocusChanged(boolean hasFocus) {
        setActive(hasFocus);
    }

    public final boolean isValid() {
        return flush();
    }

    protected abstract boolean emit(String str);
}
