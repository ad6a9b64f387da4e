package app.firebase

import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseReference

// The typed forms that the sync repositories read through: each hands on to the observeX stream of
// FirebaseRxKt, whose values are already of the named type.

@Suppress("UNCHECKED_CAST")
fun DatabaseReference.toMaybeString(): app.reactive.m_2<String> =
    observeString() as app.reactive.m_2<String>

@Suppress("UNCHECKED_CAST")
fun DatabaseReference.toMaybeLong(): app.reactive.m_2<Long> =
    observeLong() as app.reactive.m_2<Long>

@Suppress("UNCHECKED_CAST")
fun DatabaseReference.toMaybeMapOfLong(): app.reactive.m_2<Map<String, Long>> =
    observeMap() as app.reactive.m_2<Map<String, Long>>

@Suppress("UNCHECKED_CAST")
@JvmName("observeSnapshotList")
fun <T : Any> DatabaseReference.observeList(mapper: (DataSnapshot) -> T?): app.reactive.x_2<List<T>> =
    observeList(mapper as (Any?) -> Any?) as app.reactive.x_2<List<T>>
