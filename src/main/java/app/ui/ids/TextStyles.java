package app.ui.ids;

import com.velleto.investgeros.R;

/**
 * Text styles of the import summary.
 */
public abstract class TextStyles {
    public static final int label = R.style.text_key;
    public static final int value = R.style.text_value;
}
