// com.google.android.material.dialog.MaterialAlertDialogBuilder: each short-named member hands on
// to the member named beside it.
package wp;

import android.content.Context;
import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class b_2 extends MaterialAlertDialogBuilder {

    public b_2(Context context, int overrideThemeResId) {
        // The theme resource id goes unchanged to MaterialAlertDialogBuilder, which applies it
        // over the context's dialog theme.
        super(context, overrideThemeResId);
    }

    /** create */
    public AlertDialog a() {
        return create();
    }

    /** setItems */
    public b_2 u(CharSequence[] items, DialogInterface.OnClickListener listener) {
        setItems(items, listener);
        // Returns this subclass rather than the superclass's builder type, so chained calls keep
        // reaching the short-named methods.
        return this;
    }

    /** setTitle */
    public b_2 A(int titleId) {
        setTitle(titleId);
        return this;
    }
}
