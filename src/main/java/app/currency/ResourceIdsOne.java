package app.currency;

import com.velleto.investgeros.R;

/**
 * Dimensions of the favourites list.
 */
public abstract class ResourceIdsOne {
    public static final int space_hhuge = R.dimen.space_hhuge;
}
