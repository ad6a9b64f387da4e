/*
 * Assembles the adapter delegate for missing-holding rows from four parts: the row layout, the
 * type matcher, the set-up block that carries the action listener, and the view inflater.
 */
package holdings;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.DslListAdapterDelegate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import resources2.Layouts;

public abstract class HoldingDelegates {
    public static final AdapterDelegate createHoldingDelegate(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "actionListener");
        return new DslListAdapterDelegate(Layouts.missingHoldingItem, new MissingHoldingMatcher(), new HoldingBindBlock(function1), ItemViewFactory.INSTANCE);
    }
}
