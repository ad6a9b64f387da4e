// adapterdsl.AdapterViewHolder stands for com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder (see lu.AdapterDelegateViewHolder).
package adapterdsl;

import android.view.View;

public class AdapterViewHolder<T> extends lu.AdapterDelegateViewHolder<T> {
    /**
     * The inflated row view goes unchanged to the superclass; this holder keeps no state of its
     * own.
     */
    public AdapterViewHolder(View view) {
        super(view);
    }
}
