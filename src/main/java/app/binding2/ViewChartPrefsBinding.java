/*
 * Binds the chart preferences bar, a LinearLayout holding interval, range and type buttons.
 * inflate creates the layout from R.layout.view_chart_prefs and passes it to bind, which finds the
 * three buttons. bind can also be called on its own for a view inflated elsewhere.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.google.android.material.button.MaterialButton;

public final class ViewChartPrefsBinding implements k1.a_2 {
	private final LinearLayout root;

	public final MaterialButton intervalButton;

	public final MaterialButton rangeButton;

	public final MaterialButton typeButton;

	private ViewChartPrefsBinding(@NonNull LinearLayout root,
			@NonNull MaterialButton intervalButton, @NonNull MaterialButton rangeButton,
			@NonNull MaterialButton typeButton) {
		this.root = root;
		this.intervalButton = intervalButton;
		this.rangeButton = rangeButton;
		this.typeButton = typeButton;
	}

	@NonNull
	public static ViewChartPrefsBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one aborts the bind.
		int id;
		missingId: {
			id = R.id.viewChartPrefsInterval;
			MaterialButton intervalButton = k1.b_2.a(rootView, id);
			if (intervalButton == null) {
				break missingId;
			}

			id = R.id.viewChartPrefsRange;
			MaterialButton rangeButton = k1.b_2.a(rootView, id);
			if (rangeButton == null) {
				break missingId;
			}

			id = R.id.viewChartPrefsType;
			MaterialButton typeButton = k1.b_2.a(rootView, id);
			if (typeButton == null) {
				break missingId;
			}

			return new ViewChartPrefsBinding((LinearLayout) rootView, intervalButton, rangeButton,
					typeButton);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ViewChartPrefsBinding inflate(@NonNull LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with false returns the layout's own root rather than parent. bind needs that
		// root for its LinearLayout cast, so attaching is done by hand below.
		View root = inflater.inflate(R.layout.view_chart_prefs, parent, false);
		// When attachToParent is true, parent must be non-null, or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public LinearLayout getRoot() {
		return root;
	}
}
