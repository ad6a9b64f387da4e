/*
 * Each constant equals the same-named view id in the app's R class; no other values live here.
 */
package news;

import com.velleto.investgeros.R;

/**
 * View ids of the news rows.
 */
public abstract class NewsViewIds {
    public static final int description = R.id.description;
    public static final int smallIcon = R.id.smallIcon;
    public static final int source = R.id.source;
    public static final int sourceIcon = R.id.sourceIcon;
    public static final int title = R.id.title;
}
