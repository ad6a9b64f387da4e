package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Drawables of the import settings.
 */
public abstract class Drawables {
    public static final int ic_delete = R.drawable.ic_delete;
    public static final int ic_file = R.drawable.ic_file;
}
