// androidx.collection.a_2 stands for androidx.collection.ArrayMap.
package androidx.collection;

public class a_2<K, V> extends ArrayMap<K, V> {
}
