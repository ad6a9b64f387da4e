/*
 * Gives the close and info sheets short names; each value is the id from the app's generated R
 * class.
 */
package res;

import com.velleto.investgeros.R;

/**
 * Layouts of the position sheets.
 */
public abstract class LayoutIds {
    public static final int closePositionSheet = R.layout.bottom_sheet_close_position;
    public static final int positionInfoSheet = R.layout.dialog_position_info;
}
