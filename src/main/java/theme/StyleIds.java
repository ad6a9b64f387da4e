package theme;

import com.velleto.investgeros.R;

/**
 * Styles of the dialogs.
 */
public abstract class StyleIds {
    public static final int dialogAnimation = R.style.DialogAnimation;
}
