package app.res;

import com.velleto.investgeros.R;

/**
 * Heights and padding of the list dividers.
 */
public abstract class Dimens {
    public static final int FAT_HEIGHT = R.dimen.divider_fat_height;
    public static final int THIN_HEIGHT = R.dimen.divider_thin_height;
    public static final int THIN_PADDING = R.dimen.divider_thin_padding;
}
