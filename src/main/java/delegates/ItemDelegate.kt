// delegates.ItemDelegate stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate (as ku.b_2).
package delegates

typealias ItemDelegate<T> = ku.b_2<T>
