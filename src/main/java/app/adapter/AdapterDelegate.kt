// app.adapter.AdapterDelegate stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate over a list of items (as ku.b_2).
package app.adapter

typealias AdapterDelegate = ku.b_2<List<Any>>
