/*
 * Holds typed references to a button panel's root LinearLayout, three buttons and a message text.
 * Callers either use inflate, which creates the layout and hands it to bind, or pass an already
 * inflated view to bind. bind looks up the four children in a fixed order and builds the binding
 * only when all of them are found.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.LayoutResIds;
import resources.ViewResIds;

/**
 * A view binding to the views of a button panel
 */
public final class ButtonPanelBinding implements k1.a_2 {
    // The inflated root layout
    private final LinearLayout rootView;

    /**
     * The first button
     */
    public final Button firstButton;

    /**
     * The second button
     */
    public final Button secondButton;

    /**
     * The third button
     */
    public final Button thirdButton;

    /**
     * The message text
     */
    public final TextView messageView;

    /**
     * Private so that instances come only from bind, which has already checked that every child is
     * present.
     */
    private ButtonPanelBinding(
        LinearLayout rootView,
        Button firstButton,
        Button secondButton,
        Button thirdButton,
        TextView messageView)
    {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.messageView = messageView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Fails fast with a NullPointerException naming the first missing child; the root must be a
     * LinearLayout or the cast throws ClassCastException.
     */
    public static ButtonPanelBinding bind(View view) {
        // id is reused for each lookup so that, on failure, it still holds the id whose lookup
        // returned null.
        var id = ViewResIds.firstButton;
        var firstButton = (Button) k1.b_2.a(view, id);
        if (firstButton != null) {
            id = ViewResIds.secondButton;
            var secondButton = (Button) k1.b_2.a(view, id);
            if (secondButton != null) {
                id = ViewResIds.thirdButton;
                var thirdButton = (Button) k1.b_2.a(view, id);
                if (thirdButton != null) {
                    id = ViewResIds.messageView;
                    var messageView = (TextView) k1.b_2.a(view, id);
                    if (messageView != null) {
                        return new ButtonPanelBinding(
                            (LinearLayout) view,
                            firstButton,
                            secondButton,
                            thirdButton,
                            messageView
                        );
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates unattached, then adds the root itself when asked; the parent still supplies layout
     * parameters and must be non-null if attachToParent is true.
     */
    public static ButtonPanelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        var root = inflater.inflate(LayoutResIds.layoutHeader, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
