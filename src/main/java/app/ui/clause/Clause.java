package app.ui.clause;

/**
 * A text that is resolved against a context when shown (see ClauseTextKt.resolveText).
 */
public interface Clause {
}
