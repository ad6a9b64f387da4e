/*
 * Shared two-argument function that inflates a layout resource into a view sized for its parent.
 */
package portfolioadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function2;

import dy.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PortfolioViewCreator extends Lambda implements Function2 {

	public static final PortfolioViewCreator INSTANCE = new PortfolioViewCreator();

	public PortfolioViewCreator() {
		super(2);
	}

	public final View createView(ViewGroup parent, int layoutRes) {
		Intrinsics.g(parent, "parent");
		// Passing parent supplies its layout parameters, and false keeps the new view detached
		// from it so the caller can add it.
		View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
		Intrinsics.f(inflate, "from(parent.context).inf\u2026          false\n        )");
		return inflate;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		// Unpacks the generic arguments and turns the layout id from Number into int.
		return createView(((ViewGroup) p1), ((Number) p2).intValue());
	}
}
