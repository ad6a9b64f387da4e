package app.resources;

import com.velleto.investgeros.R;

/**
 * Layouts of the ticker size sheet.
 */
public abstract class Layouts {
    public static final int tickerSizeSheet = R.layout.bottom_sheet_ticker_size;
}
