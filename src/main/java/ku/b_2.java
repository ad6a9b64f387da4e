// ku.b_2 stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate.
package ku;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;

public abstract class b_2<T> extends AdapterDelegate<T> {
}
