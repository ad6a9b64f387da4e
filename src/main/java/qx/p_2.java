// kotlin.collections.CollectionsKt: a = build, c = createListBuilder, e = listOf(element), g = arrayListOf, k = emptyList,
// n = listOf(elements), u = throwIndexOverflow, v = collectionSizeOrDefault, z = sortWith, A and B = addAll,
// F = removeAll(predicate), M = asReversed, Q = filterIsInstance, V = chunked, Y = drop,
// Z = dropLast, g0 = first, i0 = firstOrNull,
// j0 = getOrNull, p0 = joinToString with defaults, t0 = last, I0 = sortedWith, J0 = take, Q0 = toList,
// T0 = toMutableList, V0 = toSet.
package qx;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public class p_2 {

    protected p_2() {
    }

    /**
     * Seals a list started by c: the builder accepts no changes afterwards, so fill it first.
     */
    public static <E> List<E> a(List<E> builder) {
        return CollectionsKt.build(builder);
    }

    public static <E> List<E> c() {
        return CollectionsKt.createListBuilder();
    }

    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    @SafeVarargs
    public static <T> ArrayList<T> g(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static <T> List<T> k() {
        return CollectionsKt.emptyList();
    }

    @SafeVarargs
    public static <T> List<T> n(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /**
     * Never returns normally; it always throws ArithmeticException.
     */
    public static void u() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * Gives the size for a Collection and defaultSize for any other Iterable, e.g. 10 for a plain
     * Iterable with defaultSize 10.
     */
    public static <T> int v(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Sorts in place and keeps equal elements in their original order.
     */
    public static <T> void z(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }

    /**
     * True only when the collection changed; elements a Set already holds do not count.
     */
    public static <T> boolean A(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    public static <T> boolean B(Collection<? super T> collection, T[] elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /**
     * Removes matching elements in place; true when at least one went.
     */
    public static <T> boolean F(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /**
     * A live reversed view, not a copy: later changes to list show through it.
     */
    public static <T> List<T> M(List<? extends T> list) {
        return CollectionsKt.asReversed(list);
    }

    /**
     * Keeps elements that are instances of klass, in order; nulls never match.
     */
    public static <R> List<R> Q(Iterable<?> iterable, Class<R> klass) {
        return CollectionsKt.filterIsInstance(iterable, klass);
    }

    /**
     * Splits into lists of size elements, the last possibly shorter: five elements with size 2
     * give [[1,2],[3,4],[5]]; size must be positive.
     */
    public static <T> List<List<T>> V(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /**
     * A negative n throws IllegalArgumentException; n at or past the end gives an empty list.
     */
    public static <T> List<T> Y(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    public static <T> List<T> Z(List<? extends T> list, int n) {
        return CollectionsKt.dropLast(list, n);
    }

    /**
     * Throws NoSuchElementException on an empty list; i0 returns null there, and j0 returns null
     * for any index outside 0 until size.
     */
    public static <T> T g0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T i0(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T j0(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** joinToString$default: each bit of mask takes the default of one argument, in their order. */
    public static <T> String p0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object unused) {
        // Mask 62 sets bits 2 to 32, so only the given separator is kept and every other argument
        // takes its default.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        // A limit of -1 means no limit; truncated is appended only when limit is zero or more and
        // the elements exceed it.
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        // With limit 2 and other defaults, [1, 2, 3] joins to "1, 2, ..."; a null transform
        // appends each element as text.
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    public static <T> T t0(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /**
     * Returns a new stable-sorted list and leaves the iterable as it was.
     */
    public static <T> List<T> I0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> J0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> Q0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> List<T> T0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    /**
     * Drops duplicates and keeps first-seen order, so [b, a, b] gives [b, a].
     */
    public static <T> Set<T> V0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
