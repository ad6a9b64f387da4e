package app.currency;

import com.velleto.investgeros.R;

/**
 * Icons of the favourites list rows.
 */
public abstract class IconType {
    public static final int CHEVRON = R.drawable.ic_chevron;
    public static final int COLLAPSED = R.drawable.ic_collapsed;
    public static final int EXPANDED = R.drawable.ic_expanded;
}
