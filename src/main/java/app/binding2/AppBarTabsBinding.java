/*
 * Binds an inflated app bar layout. bind looks up the app bar, tab layout and toolbar under the
 * given root, and the binding keeps them together with that root. A binding is created only when
 * all three are found.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class AppBarTabsBinding implements k1.a_2 {
	/**
	 * The root is kept as a plain View because bind does not cast it, so this layout's root may be
	 * of any View type.
	 */
	private final View root;

	public final AppBarLayout appBar;

	public final TabLayout tabLayout;

	public final MaterialToolbar toolbar;

	private AppBarTabsBinding(@NonNull View root, @NonNull AppBarLayout appBar,
			@NonNull TabLayout tabLayout, @NonNull MaterialToolbar toolbar) {
		this.root = root;
		this.appBar = appBar;
		this.tabLayout = tabLayout;
		this.toolbar = toolbar;
	}

	@NonNull
	public static AppBarTabsBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one aborts the bind.
		int id;
		missingId: {
			id = R.id.appBar;
			AppBarLayout appBar = k1.b_2.a(rootView, id);
			if (appBar == null) {
				break missingId;
			}

			id = R.id.tabLayout;
			TabLayout tabLayout = k1.b_2.a(rootView, id);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.toolbar;
			MaterialToolbar toolbar = k1.b_2.a(rootView, id);
			if (toolbar == null) {
				break missingId;
			}

			return new AppBarTabsBinding(rootView, appBar, tabLayout, toolbar);
		}
		// This line is reached only through a break, so id still holds the lookup that failed. For
		// example, a missing toolbar makes the message carry the resource name of R.id.toolbar.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public View getRoot() {
		return root;
	}
}
