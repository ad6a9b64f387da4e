package app.ui.strings;

import com.velleto.investgeros.R;

/**
 * Strings of the dashboard clauses.
 */
public abstract class Strings {
    public static final int LEFT = R.string.clause_left;
    public static final int RIGHT = R.string.clause_right;
}
