/*
 * Wraps an inflated card layout whose root is a MaterialCardView and holds direct references to
 * its content child and its FrameLayout container, so code can reach them without repeated
 * lookups. The static bind method looks up both children by id and either builds the binding or
 * throws.
 */
package app.ui.card;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ui.resources.LayoutIds;

/**
 * A view binding for the material card view. Used to reference the material card view and
 * the inner content view container in code.
 */
public final class MaterialCardBinding implements ViewBinding {

    public final MaterialCardView cardView;

    public final View contentView;

    public final FrameLayout container;

    private final MaterialCardView rootView;

    private MaterialCardBinding(MaterialCardView rootView, MaterialCardView cardView,
            View contentView, FrameLayout container) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.contentView = contentView;
        this.container = container;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * The root is cast without a check, so a root that is not a MaterialCardView throws
     * ClassCastException; the same object becomes both rootView and cardView.
     */
    public static MaterialCardBinding bind(View rootView) {
        MaterialCardView cardView = (MaterialCardView) rootView;

        int id = LayoutIds.cardContent;
        View contentView = ViewBindings.findChildViewById(rootView, id);
        if (contentView != null) {
            // id is reassigned before each lookup so the exception below names the view that was
            // missing: the content id if the first lookup failed, otherwise the container id.
            id = LayoutIds.cardContainer;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container != null) {
                return new MaterialCardBinding((MaterialCardView) rootView, cardView,
                        contentView, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
