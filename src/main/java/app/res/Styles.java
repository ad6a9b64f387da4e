package app.res;

import com.velleto.investgeros.R;

/**
 * Styles of the sign-in screen.
 */
public abstract class Styles {
    public static final int loginTheme = R.style.LoginTheme;
}
