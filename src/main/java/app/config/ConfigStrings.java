package app.config;

import com.velleto.investgeros.R;

/**
 * Symbol lists that the Yahoo provider asks quotes for.
 */
public abstract class ConfigStrings {
    public static final int i0 = R.string.i0;
    public static final int j0 = R.string.j0;
    public static final int w0 = R.string.w0;
}
