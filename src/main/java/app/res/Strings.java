package app.res;

import com.velleto.investgeros.R;

/**
 * Strings of the account screen.
 */
public abstract class Strings {
    public static final int signedOutUserName = R.string.signed_out_user_name;
}
