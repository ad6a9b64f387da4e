// Stand-in for Realm's io.realm.RealmQuery (the served realm-android-library needs Android's native core).
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/**
 * Stand-in for Realm's RealmQuery (the served realm-android-library needs Android's native core): conditions on
 * fields, all of which an object must meet, then sorting, distinct values and a limit in the order they are given.
 */
public class RealmQuery<E> {
    private final Supplier<List<Object>> source;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private final List<UnaryOperator<List<Object>>> steps = new ArrayList<>();
    private boolean negateNext;

    RealmQuery(RealmStore store, RealmStore.Table table) {
        this.source = () -> store.rows(table);
    }

    RealmQuery(List<?> list) {
        this.source = () -> new ArrayList<>(list);
    }

    // ---- comparing values

    private static boolean integral(Object value) {
        return value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return integral(a) && integral(b)
                    ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        @SuppressWarnings("unchecked")
        int result = ((Comparable<Object>) a).compareTo(b);
        return result;
    }

    private static boolean same(Object value, Object expected, Case casing) {
        if (value instanceof Number && expected instanceof Number) {
            return compare(value, expected) == 0;
        }
        if (casing == Case.INSENSITIVE && value instanceof String && expected instanceof String) {
            return ((String) value).equalsIgnoreCase((String) expected);
        }
        return Objects.equals(value, expected);
    }

    /** Adds a condition on the field's value; a not() given just before turns it round. */
    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        boolean negate = negateNext;
        negateNext = false;
        // Field names are looked up only when the query runs, and only for objects that are
        // present. So an unknown field throws from findAll or count, or not at all on an empty
        // table, unlike Realm, which throws IllegalArgumentException when the condition is added.
        conditions.add(row -> test.test(RealmStore.get(row, fieldName)) != negate);
        return this;
    }

    private RealmQuery<E> compared(String fieldName, Object value, Predicate<Integer> order) {
        return where(fieldName, v -> v != null && order.test(compare(v, value)));
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return where(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return where(fieldName, v -> !same(v, value, Case.SENSITIVE));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return where(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value, casing)));
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return where(fieldName, v -> Arrays.stream(values).anyMatch(value -> same(v, value, Case.SENSITIVE)));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return compared(fieldName, value, order -> order > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return compared(fieldName, value, order -> order >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return compared(fieldName, value, order -> order < 0);
    }

    /** Both ends are included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        return where(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return where(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return where(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> and() {
        return this;
    }

    /** Turns round the condition that follows. */
    public RealmQuery<E> not() {
        negateNext = !negateNext;
        return this;
    }

    // ---- sorting, distinct values, limit

    public RealmQuery<E> sort(String fieldName) {
        return sort(new String[]{fieldName}, new Sort[]{Sort.ASCENDING});
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        return sort(new String[]{fieldName}, new Sort[]{sortOrder});
    }

    public RealmQuery<E> sort(String fieldName1, Sort sortOrder1, String fieldName2, Sort sortOrder2) {
        return sort(new String[]{fieldName1, fieldName2}, new Sort[]{sortOrder1, sortOrder2});
    }

    /** Nulls come first in ascending order; objects that compare equal keep their order. */
    public RealmQuery<E> sort(String[] fieldNames, Sort[] sortOrders) {
        Comparator<Object> order = (a, b) -> 0;
        for (int i = 0; i < fieldNames.length; i++) {
            String fieldName = fieldNames[i];
            Comparator<Object> byField = Comparator.comparing(row -> RealmStore.get(row, fieldName),
                    Comparator.nullsFirst(RealmQuery::compare));
            order = order.thenComparing(sortOrders[i] == Sort.DESCENDING ? byField.reversed() : byField);
        }
        Comparator<Object> sorting = order;
        steps.add(rows -> {
            rows.sort(sorting);
            return rows;
        });
        return this;
    }

    /** Keeps the first object for each value of the field. */
    public RealmQuery<E> distinct(String fieldName) {
        steps.add(rows -> {
            Set<Object> seen = new HashSet<>();
            rows.removeIf(row -> !seen.add(RealmStore.get(row, fieldName)));
            return rows;
        });
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        // A limit below 1 is not refused here: 0 gives no objects and a negative limit makes
        // subList throw, unlike Realm, which throws IllegalArgumentException for any limit under
        // 1.
        steps.add(rows -> new ArrayList<>(rows.subList(0, (int) Math.min(limit, rows.size()))));
        return this;
    }

    // ---- results

    private List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        for (Object row : source.get()) {
            if (conditions.stream().allMatch(condition -> condition.test(row))) {
                rows.add(row);
            }
        }
        for (UnaryOperator<List<Object>> step : steps) {
            rows = step.apply(rows);
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        // The results are a list fixed at the moment findAll runs, unlike Realm's live
        // RealmResults, which follow later changes to the database.
        return new RealmResults<>(rows());
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> rows = rows();
        return rows.isEmpty() ? null : (E) rows.get(0);
    }

    public long count() {
        return rows().size();
    }

    /** A Long for whole-number fields, else a Double; null values count as nothing. */
    public Number sum(String fieldName) {
        long whole = 0;
        double fraction = 0;
        boolean integral = true;
        for (Object row : rows()) {
            Object value = RealmStore.get(row, fieldName);
            if (value instanceof Number) {
                integral &= integral(value);
                whole += integral(value) ? ((Number) value).longValue() : 0;
                fraction += integral(value) ? 0 : ((Number) value).doubleValue();
            }
        }
        // A field with no values, or only nulls, gives a Long 0 here whatever its declared type,
        // unlike Realm, whose result type follows the field's type.
        return integral ? (Number) whole : (Number) (whole + fraction);
    }
}
