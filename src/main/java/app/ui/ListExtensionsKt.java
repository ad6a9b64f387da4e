/*
 * Conditional insertion helpers that depend on whether a list is empty, plus long and float sums
 * of a selector applied to each element.
 */
package app.ui;

import dy.s_2;

import java.util.List;

public abstract class ListExtensionsKt {
    public static final <T> void addIfEmpty(List<T> $this$addIfEmpty, T element) {
        s_2.g($this$addIfEmpty, "<this>");
        // Adds only to an empty list, so repeated calls leave at most one element added by this
        // helper.
        if ($this$addIfEmpty.isEmpty()) {
            $this$addIfEmpty.add(element);
        }
    }

    public static final <T> void addIfNotEmpty(List<T> $this$addIfNotEmpty, T element) {
        s_2.g($this$addIfNotEmpty, "<this>");
        if (!$this$addIfNotEmpty.isEmpty()) {
            $this$addIfNotEmpty.add(element);
        }
    }

    public static final <T> void addFirstIfNotEmpty(List<T> $this$addFirstIfNotEmpty, T element) {
        s_2.g($this$addFirstIfNotEmpty, "<this>");
        if (!$this$addFirstIfNotEmpty.isEmpty()) {
            // Inserts at index 0 and shifts existing elements right: [b, c] becomes [a, b, c],
            // while an empty list stays empty.
            $this$addFirstIfNotEmpty.add(0, element);
        }
    }

    public static final <T> long sumOfLongBy(List<? extends T> $this$sumOfLongBy, cy.l_2 selector) {
        s_2.g($this$sumOfLongBy, "<this>");
        s_2.g(selector, "selector");
        long sum = 0;
        for (Object $this$sumOf$iv : $this$sumOfLongBy) {
            // Each selected number is converted with longValue. An empty list gives 0, and the sum
            // wraps around on long overflow.
            sum += ((Number) selector.invoke($this$sumOf$iv)).longValue();
        }
        return sum;
    }

    public static final <T> float sumOfFloatBy(List<? extends T> $this$sumOfFloatBy, kotlin.jvm.functions.Function1 selector) {
        s_2.g($this$sumOfFloatBy, "<this>");
        s_2.g(selector, "selector");
        float sum = 0.0f;
        for (Object $this$sumOf$iv : $this$sumOfFloatBy) {
            // Accumulates in float, so large sums lose precision: 16777216f plus 1f stays
            // 16777216f.
            sum += ((Number) selector.invoke($this$sumOf$iv)).floatValue();
        }
        return sum;
    }
}
