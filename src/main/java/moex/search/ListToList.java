/*
 * Final step of the ticker collection: the shared, stateless INSTANCE takes the accumulated
 * ArrayList, passes it to CollectionsKt.Q0 and returns that result as the List the repository
 * emits.
 */
package moex.search;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import dy.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import qx.CollectionsKt;

final class ListToList extends Lambda<List> implements Function1<ArrayList, List> {
    public static final ListToList INSTANCE = new ListToList();

    ListToList() {
        super(1);
    }

    @Override
    public final List invoke(ArrayList it) {
        Intrinsics.g(it, "it");
        return CollectionsKt.Q0(it);
    }
}
