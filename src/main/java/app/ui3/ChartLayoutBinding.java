/*
 * Binds a layout rooted at a ConstraintLayout. bind fetches five required children by ID in a
 * fixed order and, if all are found, builds the binding with a public field for each. The first
 * missing view ends the search with a NullPointerException that names its resource.
 */
package app.ui3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChartLayoutBinding implements ViewBinding
{
    private final ConstraintLayout rootView;
    public final LinearLayout container;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView titleText;
    public final TextView valueText;

    private ChartLayoutBinding(ConstraintLayout constraintLayout, LinearLayout linearLayout, ImageView left, ImageView right, TextView title, TextView value)
    {
        this.rootView = constraintLayout;
        this.container = linearLayout;
        this.leftIcon = left;
        this.rightIcon = right;
        this.titleText = title;
        this.valueText = value;
    }

    public static ChartLayoutBinding bind(View view)
    {
        // thisId always holds the last ID tried, so on failure the message names the view that was
        // not found. For example, a missing right icon reports ViewIds.chartRightIcon and skips
        // the title and value lookups.
        int thisId = ViewIds.chartContainer;
        LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(view, thisId);

        if(topLayout != null)
        {
            thisId = ViewIds.chartLeftIcon;
            ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(view, thisId);

            if(leftIcon != null)
            {
                thisId = ViewIds.chartRightIcon;
                ImageView rightIcon = (ImageView) ViewBindings.findChildViewById(view, thisId);

                if(rightIcon != null)
                {
                    thisId = ViewIds.chartTitleText;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

                    if(titleTextView != null)
                    {
                        thisId = ViewIds.chartValueText;
                        TextView valueTextView = (TextView) ViewBindings.findChildViewById(view, thisId);

                        if(valueTextView != null)
                        {
                            // Casting the root throws ClassCastException when the bound view is
                            // not a ConstraintLayout; the constructor takes the views in exactly
                            // this order.
                            return new ChartLayoutBinding((ConstraintLayout) view, topLayout, leftIcon, rightIcon, titleTextView, valueTextView);
                        }
                    }
                }
            }
        }

        // getResourceName throws Resources.NotFoundException instead when the ID has no resource
        // entry.
        String resourceName = view.getResources().getResourceName(thisId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
