// lu.AdapterDelegateViewHolder (with lu.a_2, adapterdsl.AdapterViewHolder, lambdadelegates.ItemViewHolder) stands for
// com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder. That class is final and only its own
// DslListAdapterDelegate creates it, so the holder is written out here for the delegates of lu.b_2.
package lu;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class AdapterDelegateViewHolder<T> extends RecyclerView.ViewHolder {
    private static final Object UNINITIALIZED = new Object();

    Object boundItem = UNINITIALIZED;
    Function1<? super List<? extends Object>, Unit> bindBlock;

    public AdapterDelegateViewHolder(View view) {
        super(view);
    }

    /** The item of the current bind; it throws before the first bind. */
    @SuppressWarnings("unchecked")
    public final T getItem() {
        if (boundItem == UNINITIALIZED) {
            throw new IllegalArgumentException("Item has not been set yet");
        }
        return (T) boundItem;
    }

    public final Context getContext() {
        return itemView.getContext();
    }

    /** Sets the block run on every bind with the payloads; only one is allowed. */
    public final void bind(Function1<? super List<? extends Object>, Unit> block) {
        if (bindBlock != null) {
            throw new IllegalStateException("bind { ... } is already defined. Only one bind { ... } is allowed.");
        }
        bindBlock = block;
    }

    /** bind(block) */
    public final void c(Function1<? super List<? extends Object>, Unit> block) {
        bind(block);
    }

    /** getContext() */
    public final Context d() {
        return getContext();
    }

    /** getItem() */
    public final T e() {
        return getItem();
    }
}
