/*
 * Binds an InterceptTouchCardView card to an icon, a RecyclerView list and a value text from
 * ViewIds. The card is cast before any lookup and stored twice, as the root behind getRoot and as
 * the public cardView field, so both always refer to the same view. bind throws a
 * NullPointerException with the resource name of the first id whose lookup is null.
 */
package cardbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.subscription.ViewIds;

import com.investgeros.investgeros.uikit.widgets.InterceptTouchCardView;

public final class InterceptCardBinding implements k1.a_2 {
    private final InterceptTouchCardView root;

    public final InterceptTouchCardView cardView;

    public final ImageView iconView;

    public final RecyclerView listView;

    public final TextView valueView;

    private InterceptCardBinding(InterceptTouchCardView root, InterceptTouchCardView cardView,
            ImageView iconView, RecyclerView listView, TextView valueView) {
        this.root = root;
        this.cardView = cardView;
        this.iconView = iconView;
        this.listView = listView;
        this.valueView = valueView;
    }

    public static InterceptCardBinding bind(View view) {
        // Because this cast comes first, a root of another type fails with ClassCastException
        // before any child id is checked.
        InterceptTouchCardView cardView = (InterceptTouchCardView) view;
        int id = ViewIds.icon;
        ImageView iconView = (ImageView) k1.b_2.a(view, id);
        if (iconView != null) {
            id = ViewIds.list;
            RecyclerView listView = (RecyclerView) k1.b_2.a(view, id);
            if (listView != null) {
                id = ViewIds.value;
                TextView valueView = (TextView) k1.b_2.a(view, id);
                if (valueView != null) {
                    return new InterceptCardBinding(cardView, cardView, iconView, listView, valueView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public InterceptTouchCardView getRoot() {
        return root;
    }
}
