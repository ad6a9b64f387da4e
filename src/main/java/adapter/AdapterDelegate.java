// adapter.AdapterDelegate stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate (as ku.b_2; the DSL
// delegates of lu extend it through delegates.ListItemDelegate).
package adapter;

public abstract class AdapterDelegate<T> extends ku.b_2<T> {
}
