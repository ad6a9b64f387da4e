/*
 * Binds a portfolio list item whose root is a card. bind finds the inner layout and the title,
 * value and value-change texts under that root, and the binding keeps them with the card. The
 * constructor runs only after all four lookups return non-null.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.google.android.material.card.MaterialCardView;

public final class ListItemPortfolioBinding implements k1.a_2 {
	private final MaterialCardView root;

	public final RelativeLayout portfolioLayout;

	public final TextView title;

	public final TextView value;

	public final TextView valueChanged;

	private ListItemPortfolioBinding(@NonNull MaterialCardView root,
			@NonNull RelativeLayout portfolioLayout, @NonNull TextView title,
			@NonNull TextView value, @NonNull TextView valueChanged) {
		this.root = root;
		this.portfolioLayout = portfolioLayout;
		this.title = title;
		this.value = value;
		this.valueChanged = valueChanged;
	}

	@NonNull
	public static ListItemPortfolioBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one aborts the bind.
		int id;
		missingId: {
			id = R.id.listItemPortfolioRoot;
			RelativeLayout portfolioLayout = k1.b_2.a(rootView, id);
			if (portfolioLayout == null) {
				break missingId;
			}

			id = R.id.listItemPortfolioTitle;
			TextView title = k1.b_2.a(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.listItemPortfolioValue;
			TextView value = k1.b_2.a(rootView, id);
			if (value == null) {
				break missingId;
			}

			id = R.id.listItemPortfolioValueChanged;
			TextView valueChanged = k1.b_2.a(rootView, id);
			if (valueChanged == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a MaterialCardView. Any other root type
			// throws a ClassCastException here even when every child was found.
			return new ListItemPortfolioBinding((MaterialCardView) rootView, portfolioLayout,
					title, value, valueChanged);
		}
		// id holds whatever the last assignment set, so the message names the first of the four
		// IDs that was absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@Override
	public MaterialCardView getRoot() {
		return root;
	}
}
