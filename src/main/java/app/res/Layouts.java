/*
 * Holds the layout resource ids of the field rows and the list divider, copied from
 * com.velleto.investgeros.R under shorter names.
 */
package app.res;

import com.velleto.investgeros.R;

/**
 * Layouts of the field rows.
 */
public abstract class Layouts {
    public static final int ITEM_DIVIDER = R.layout.item_divider;
    public static final int actionField = R.layout.item_action_field;
    public static final int imageField = R.layout.item_image_field;
    public static final int spaceField = R.layout.item_space_field;
}
