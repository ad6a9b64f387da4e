// ku.d_2 stands for com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter.
package ku;

import androidx.recyclerview.widget.DiffUtil;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import java.util.List;

/**
 * Adapter whose rows come from the passed delegates and whose list changes are diffed with the
 * given callback.
 */
public class d_2<T> extends AsyncListDifferDelegationAdapter<T> {
    @SafeVarargs
    public d_2(DiffUtil.ItemCallback<T> diffCallback, AdapterDelegate<List<T>>... delegates) {
        super(diffCallback, delegates);
    }

    /** getItems() */
    public final List<T> c() {
        return getItems();
    }

    /** setItems(items) */
    public final void d(List<T> items) {
        // Diffing runs asynchronously, so the adapter may still show the old list right after this
        // returns.
        setItems(items);
    }
}
