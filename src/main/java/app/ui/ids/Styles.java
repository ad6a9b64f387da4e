package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Text styles of the import settings.
 */
public abstract class Styles {
    public static final int text_body = R.style.text_body;
    public static final int text_secondary = R.style.text_secondary;
    public static final int text_title = R.style.text_title;
}
