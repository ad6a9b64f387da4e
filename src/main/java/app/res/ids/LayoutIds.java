package app.res.ids;

import com.velleto.investgeros.R;

/**
 * Layouts of the split sheet.
 */
public abstract class LayoutIds {
    public static final int splitBottomSheet = R.layout.bottom_sheet_split;
}
