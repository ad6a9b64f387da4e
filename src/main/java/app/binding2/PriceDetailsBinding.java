/*
 * Binds a price-details card holding thirteen text views: label and value pairs for change, close,
 * high, low, open and volume, plus one date-time text. bind looks them up one at a time in a fixed
 * order and stops at the first one absent. Only a complete set reaches the private constructor, so
 * every public field is non-null once a binding exists. The root must be a MaterialCardView
 * because bind casts it.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.google.android.material.card.MaterialCardView;

public final class PriceDetailsBinding implements k1.a_2 {
	private final MaterialCardView root;

	/**
	 * Fields come in label and value pairs, such as textChange with textChangeValue; textDatetime
	 * is the only one without a partner.
	 */
	public final TextView textChange;

	public final TextView textChangeValue;

	public final TextView textClose;

	public final TextView textCloseValue;

	public final TextView textDatetime;

	public final TextView textHigh;

	public final TextView textHighValue;

	public final TextView textLow;

	public final TextView textLowValue;

	public final TextView textOpen;

	public final TextView textOpenValue;

	public final TextView textVolume;

	public final TextView textVolumeValue;

	/**
	 * The parameters follow the same order as bind's lookups. Because all of them are TextView,
	 * swapping two arguments still compiles and silently mixes the fields up.
	 */
	private PriceDetailsBinding(@NonNull MaterialCardView root, @NonNull TextView textChange,
			@NonNull TextView textChangeValue, @NonNull TextView textClose,
			@NonNull TextView textCloseValue, @NonNull TextView textDatetime,
			@NonNull TextView textHigh, @NonNull TextView textHighValue,
			@NonNull TextView textLow, @NonNull TextView textLowValue, @NonNull TextView textOpen,
			@NonNull TextView textOpenValue, @NonNull TextView textVolume,
			@NonNull TextView textVolumeValue) {
		this.root = root;
		this.textChange = textChange;
		this.textChangeValue = textChangeValue;
		this.textClose = textClose;
		this.textCloseValue = textCloseValue;
		this.textDatetime = textDatetime;
		this.textHigh = textHigh;
		this.textHighValue = textHighValue;
		this.textLow = textLow;
		this.textLowValue = textLowValue;
		this.textOpen = textOpen;
		this.textOpenValue = textOpenValue;
		this.textVolume = textVolume;
		this.textVolumeValue = textVolumeValue;
	}

	@NonNull
	public static PriceDetailsBinding bind(@NonNull View rootView) {
		// Each required child is looked up in turn; the first missing one aborts the bind.
		int id;
		// Lookup order decides which ID the error names. With textHigh and textLow both missing,
		// textHigh is checked first and is the one reported.
		missingId: {
			id = R.id.textChange;
			TextView textChange = k1.b_2.a(rootView, id);
			if (textChange == null) {
				break missingId;
			}

			id = R.id.textChangeValue;
			TextView textChangeValue = k1.b_2.a(rootView, id);
			if (textChangeValue == null) {
				break missingId;
			}

			id = R.id.textClose;
			TextView textClose = k1.b_2.a(rootView, id);
			if (textClose == null) {
				break missingId;
			}

			id = R.id.textCloseValue;
			TextView textCloseValue = k1.b_2.a(rootView, id);
			if (textCloseValue == null) {
				break missingId;
			}

			id = R.id.textDatetime;
			TextView textDatetime = k1.b_2.a(rootView, id);
			if (textDatetime == null) {
				break missingId;
			}

			id = R.id.textHigh;
			TextView textHigh = k1.b_2.a(rootView, id);
			if (textHigh == null) {
				break missingId;
			}

			id = R.id.textHighValue;
			TextView textHighValue = k1.b_2.a(rootView, id);
			if (textHighValue == null) {
				break missingId;
			}

			id = R.id.textLow;
			TextView textLow = k1.b_2.a(rootView, id);
			if (textLow == null) {
				break missingId;
			}

			id = R.id.textLowValue;
			TextView textLowValue = k1.b_2.a(rootView, id);
			if (textLowValue == null) {
				break missingId;
			}

			id = R.id.textOpen;
			TextView textOpen = k1.b_2.a(rootView, id);
			if (textOpen == null) {
				break missingId;
			}

			id = R.id.textOpenValue;
			TextView textOpenValue = k1.b_2.a(rootView, id);
			if (textOpenValue == null) {
				break missingId;
			}

			id = R.id.textVolume;
			TextView textVolume = k1.b_2.a(rootView, id);
			if (textVolume == null) {
				break missingId;
			}

			id = R.id.textVolumeValue;
			TextView textVolumeValue = k1.b_2.a(rootView, id);
			if (textVolumeValue == null) {
				break missingId;
			}

			// This is reached only when all thirteen lookups returned non-null. The cast to
			// MaterialCardView is the only thing left on this path that can throw.
			return new PriceDetailsBinding((MaterialCardView) rootView, textChange, textChangeValue,
					textClose, textCloseValue, textDatetime, textHigh, textHighValue, textLow,
					textLowValue, textOpen, textOpenValue, textVolume, textVolumeValue);
		}
		// id holds the ID of the failing lookup, and getResourceName turns it into the resource's
		// full name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	/**
	 * Returns the card typed as MaterialCardView, so callers can use card methods without casting.
	 */
	@NonNull
	public MaterialCardView getRoot() {
		return root;
	}
}
