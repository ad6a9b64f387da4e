/*
 * Holds drawable ids for the import wizard icons and for the sheet position toggles.
 */
package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Icons of the import wizard and the sheet size toggles.
 */
public abstract class IconIds {
    /**
     * Each sheet position (bottom, full, top) has an off and an on drawable, paired by name, so a
     * toggle can swap them by state.
     */
    public static final int BOTTOM_OFF = R.drawable.ic_sheet_bottom_off;
    public static final int BOTTOM_ON = R.drawable.ic_sheet_bottom_on;
    public static final int FULL_OFF = R.drawable.ic_sheet_full_off;
    public static final int FULL_ON = R.drawable.ic_sheet_full_on;
    public static final int TOP_OFF = R.drawable.ic_sheet_top_off;
    public static final int TOP_ON = R.drawable.ic_sheet_top_on;
    public static final int importIcon = R.drawable.ic_import;
    public static final int importResult = R.drawable.ic_import_result;
}
