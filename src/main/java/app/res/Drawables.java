package app.res;

import com.velleto.investgeros.R;

/**
 * Drawables of the sign-in screen.
 */
public abstract class Drawables {
    public static final int loginLogo = R.drawable.ic_login_logo;
}
