/*
 * Accumulates ticker lists while MoexTickerRepository2 collects them: each call appends every
 * element of the incoming list to the accumulating ArrayList in place. invoke hands off to invoke2
 * and returns Unit.INSTANCE, since a Function2 must return a value.
 */
package moex.search;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

final class ListAppender extends Lambda<Unit> implements Function2<ArrayList, List, Unit> {
    public static final ListAppender INSTANCE = new ListAppender();

    ListAppender() {
        super(2);
    }

    @Override
    public Unit invoke(ArrayList arrayList, List list) {
        invoke2(arrayList, list);
        return Unit.INSTANCE;
    }

    public final void invoke2(ArrayList list, List it) {
        list.addAll(it);
    }
}
