/*
 * Holds the import wizard's title string id and the share chooser's title string id.
 */
package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Strings of the import wizard.
 */
public abstract class ImportStringIds {
    public static final int importTitle = R.string.import_transactions_title;
    public static final int shareChooserTitle = R.string.share_chooser_title;
}
