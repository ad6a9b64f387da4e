package res;

import com.velleto.investgeros.R;

/**
 * Strings of the subscription phrases.
 */
public abstract class Strings {
    public static final int thenPrefix = R.string.then_prefix;
}
