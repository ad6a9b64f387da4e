/*
 * Binds a selectable portfolio row rooted at a ConstraintLayout, finding its market-value and
 * title texts and keeping them with the root. bind throws rather than return a partial binding.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velleto.investgeros.R;

public final class ListItemSelectablePortfolioBinding implements k1.a_2 {
	private final ConstraintLayout root;

	public final TextView marketValue;

	public final TextView title;

	private ListItemSelectablePortfolioBinding(@NonNull ConstraintLayout root,
			@NonNull TextView marketValue, @NonNull TextView title) {
		this.root = root;
		this.marketValue = marketValue;
		this.title = title;
	}

	@NonNull
	public static ListItemSelectablePortfolioBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one aborts the bind.
		int id;
		missingId: {
			// Market value is checked before title, so when both are missing the error names the
			// market-value ID.
			id = R.id.listItemSelectablePortfolioMarketValue;
			TextView marketValue = k1.b_2.a(rootView, id);
			if (marketValue == null) {
				break missingId;
			}

			id = R.id.listItemSelectablePortfolioTitle;
			TextView title = k1.b_2.a(rootView, id);
			if (title == null) {
				break missingId;
			}

			// The root itself is cast rather than looked up, so it must be a ConstraintLayout.
			return new ListItemSelectablePortfolioBinding((ConstraintLayout) rootView, marketValue,
					title);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
}
