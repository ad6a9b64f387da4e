/*
 * Holds the view ids the subscription cards look up, each copied from com.velleto.investgeros.R
 * under the same name, so a renamed view id must be renamed here too.
 */
package app.subscription;

import com.velleto.investgeros.R;

/**
 * View ids of the subscription cards.
 */
public abstract class ViewIds {
    public static final int caption = R.id.caption;
    public static final int description = R.id.description;
    public static final int heading = R.id.heading;
    public static final int icon = R.id.icon;
    public static final int image = R.id.image;
    public static final int label = R.id.label;
    public static final int list = R.id.list;
    public static final int title = R.id.title;
    public static final int value = R.id.value;
}
