/*
 * Shows a Snackbar for either a string resource or a text. applyStyle sets a background tint
 * chosen by the SnackbarStyle and recolors the message text, and only then is show called.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ids2.ColorIds;

import com.google.android.material.snackbar.Snackbar;

import dy.s_2;

import kotlin.NoWhenBranchMatchedException;

public abstract class SnackbarUtilsKt {

    public static void showSnackbar$default(View $this$showSnackbar, int message, SnackbarStyle style, int i, Object obj) {
        // Bit 4 of the mask marks style as omitted, so REGULAR is used; showSnackbarText$default
        // does the same.
        if ((i & 4) != 0) {
            style = SnackbarStyle.REGULAR;
        }
        showSnackbar($this$showSnackbar, message, style);
    }

    public static final void showSnackbar(View $this$showSnackbar, int message, SnackbarStyle style) {
        s_2.g($this$showSnackbar, "view");
        s_2.g(style, "style");
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar snackbar = Snackbar.make($this$showSnackbar, message, 0);
        s_2.f(snackbar, "this");
        // Styling is applied before show, so the bar is already styled when it first appears.
        applyStyle(snackbar, style);
        snackbar.show();
    }

    public static void showSnackbarText$default(View $this$showSnackbarText, CharSequence message, SnackbarStyle style, int i, Object obj) {
        if ((i & 4) != 0) {
            style = SnackbarStyle.REGULAR;
        }
        showSnackbarText($this$showSnackbarText, message, style);
    }

    public static final void showSnackbarText(View $this$showSnackbarText, CharSequence message, SnackbarStyle style) {
        s_2.g($this$showSnackbarText, "view");
        s_2.g(message, "text");
        s_2.g(style, "style");
        Snackbar snackbar = Snackbar.make($this$showSnackbarText, message, 0);
        s_2.f(snackbar, "this");
        applyStyle(snackbar, style);
        snackbar.show();
    }

    private static final void applyStyle(Snackbar snackbar, SnackbarStyle style) {
        View view = snackbar.getView();
        s_2.f(view, "snackbar.view");
        // Every enum value has its own branch, so the default throw is reached only for a value
        // with no case here.
        switch (style) {
            case REGULAR:
                snackbar.setBackgroundTint(getStyleColor(view, ColorIds.snackbarRegular));
                break;
            case SUCCESS:
                snackbar.setBackgroundTint(getStyleColor(view, ColorIds.snackbarSuccess));
                break;
            case ERROR:
                snackbar.setBackgroundTint(getStyleColor(view, ColorIds.snackbarError));
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The message view is looked up by Material's snackbar_text id; if it is missing, the text
        // color is left unchanged.
        TextView textView = (TextView) view.findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(-1);
        }
    }

    private static final int getStyleColor(View view, int colorId) {
        // Resolves the color resource through the snackbar view's context, so that context's
        // resource qualifiers decide the color.
        return ContextCompat.getColor(view.getContext(), colorId);
    }
}
