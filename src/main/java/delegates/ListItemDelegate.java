// delegates.ListItemDelegate stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate (as ku.b_2 and adapter.AdapterDelegate; the DSL
// delegates of lu extend it, so arrays of either name hold them).
package delegates;

public abstract class ListItemDelegate<T> extends adapter.AdapterDelegate<T> {
}
