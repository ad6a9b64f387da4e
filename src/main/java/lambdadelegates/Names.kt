// lambdadelegates.LambdaItemDelegate stands for com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate and
// lambdadelegates.ItemViewHolder for its AdapterDelegateViewHolder (written out in lu; see lu.b_2).
package lambdadelegates

typealias LambdaItemDelegate<I, T> = lu.DslListAdapterDelegate<I, T>

typealias ItemViewHolder<T> = lu.AdapterDelegateViewHolder<T>
