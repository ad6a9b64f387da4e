/*
 * Holds string ids for the import settings screen; path_to_file_title is the same id that
 * app.ui.ids.R.string also exposes.
 */
package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Strings of the import settings.
 */
public abstract class Strings {
    public static final int delete_old_transactions = R.string.delete_old_transactions;
    public static final int path_to_file_title = R.string.path_to_file_title;
    public static final int save_mapping_to_file = R.string.save_mapping_to_file;
    public static final int settings_title = R.string.settings_title;
}
