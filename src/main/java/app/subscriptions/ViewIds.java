package app.subscriptions;

import com.velleto.investgeros.R;

/**
 * View ids of the premium features screen.
 */
public abstract class ViewIds {
    public static final int close = R.id.close;
}
