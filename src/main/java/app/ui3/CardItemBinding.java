/*
 * Binds a card layout whose root is a MaterialCardView. bind looks up nine required child views by
 * ID and hands them, with the root, to the private constructor; the public fields then let callers
 * reach each view directly. Lookups run in a fixed order and stop at the first view not found,
 * which is reported by resource name in a NullPointerException.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CardItemBinding implements ViewBinding
{
    private final MaterialCardView rootView;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final LinearLayout tagsLayout;
    public final ImageView icon;
    public final ConstraintLayout contentLayout;
    public final TextView valueText;
    public final ImageView trendIcon;
    public final TextView changeText;
    public final TextView subtitleText;

    /**
     * Arguments are positional, and several local names in bind differ from the fields they fill,
     * such as leftIcon into icon and rightIcon into trendIcon. Adding or moving a view therefore
     * means changing both this parameter list and the call in bind.
     */
    private CardItemBinding(MaterialCardView rootView, TextView primaryText, TextView secondaryText, LinearLayout tagsLayout, ImageView icon, ConstraintLayout contentLayout, TextView valueText, ImageView trendIcon, TextView changeText, TextView subtitleText)
    {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tagsLayout = tagsLayout;
        this.icon = icon;
        this.contentLayout = contentLayout;
        this.valueText = valueText;
        this.trendIcon = trendIcon;
        this.changeText = changeText;
        this.subtitleText = subtitleText;
    }

    public static CardItemBinding bind(View view)
    {
        // thisId is reassigned before every lookup, so when a check fails it still holds the ID of
        // the view that was missing.
        int thisId = ViewIds.primaryText;
        TextView primaryTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

        if(primaryTextView != null)
        {
            thisId = ViewIds.secondaryText;
            TextView secondaryTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

            if(secondaryTextView != null)
            {
                thisId = ViewIds.tagsLayout;
                LinearLayout tagsLayout = (LinearLayout) ViewBindings.findChildViewById(view, thisId);

                if(tagsLayout != null)
                {
                    thisId = ViewIds.icon;
                    ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, thisId);

                    if(leftIcon != null)
                    {
                        thisId = ViewIds.contentLayout;
                        ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(view, thisId);

                        if(clContainer != null)
                        {
                            thisId = ViewIds.valueText;
                            TextView mainValueTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

                            if(mainValueTextView != null)
                            {
                                thisId = ViewIds.trendIcon;
                                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, thisId);

                                if(rightIcon != null)
                                {
                                    thisId = ViewIds.changeText;
                                    TextView secondaryValueTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

                                    if(secondaryValueTextView != null)
                                    {
                                        thisId = ViewIds.subtitleText;
                                        TextView tertiaryTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

                                        if(tertiaryTextView != null)
                                        {
                                            // The root cast throws ClassCastException if the view
                                            // passed in is not a MaterialCardView; all nine
                                            // children are non-null by this point.
                                            return new CardItemBinding((MaterialCardView) view, primaryTextView, secondaryTextView, tagsLayout, leftIcon, clContainer, mainValueTextView, rightIcon, secondaryValueTextView, tertiaryTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Example: if the tags layout is absent, thisId is ViewIds.tagsLayout, the six later
        // lookups never run, and the message names that resource. getResourceName throws
        // Resources.NotFoundException if the ID has no resource entry.
        String resourceName = view.getResources().getResourceName(thisId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the card view passed to bind, which is the view the binding was made from.
     */
    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
