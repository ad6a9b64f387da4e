// app.adapter.AdapterDelegate stands for com.hannesdorfmann.adapterdelegates4.AdapterDelegate over a list of items.
package app.adapter

typealias AdapterDelegate = com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<Any>>
