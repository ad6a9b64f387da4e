// lu.a_2 stands for com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder (see lu.AdapterDelegateViewHolder);
// it is the holder that lu.b_2 creates, so it is also each of the holder's other names.
package lu;

import android.view.View;

public final class a_2<T> extends adapterdsl.AdapterViewHolder<T> {
    public a_2(View view) {
        super(view);
    }
}
