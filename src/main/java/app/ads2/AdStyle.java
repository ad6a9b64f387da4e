package app.ads2;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

/**
 * How a native ad row looks: a flat list item over a divider, or a raised card.
 */
public enum AdStyle {
    ITEM, CARD, MARGINED_CARD;

    public void applyStyle(MaterialCardView card, View divider) {
        boolean isCard = this != ITEM;
        float density = card.getResources().getDisplayMetrics().density;
        card.setCardElevation(isCard ? 2 * density : 0f);
        card.setRadius(isCard ? 8 * density : 0f);
        divider.setVisibility(isCard ? View.GONE : View.VISIBLE);
    }
}
