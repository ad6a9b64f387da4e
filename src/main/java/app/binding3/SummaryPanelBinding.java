/*
 * Binds a ConstraintLayout panel of three label and value TextView pairs, an icon and a footer
 * text to final fields. bind checks the b_2.a result for each id in order, label before value
 * within each pair. It throws a NullPointerException naming the first id that gave null, and
 * otherwise casts the root and builds the binding. ListScreenBinding2.bind calls this on its
 * summaryPanel view, so a failure here ends that outer call with this class's id.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

/**
 * Instances exist only through bind, and each field is final, so a panel binding holds the same
 * views for its whole life.
 */
public final class SummaryPanelBinding implements a_2 {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueTwo;

    @NonNull
    public final TextView labelThree;

    @NonNull
    public final TextView valueThree;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView footerText;

    /**
     * Receives the nine views bind has already checked, in the same order as the lookups.
     */
    private SummaryPanelBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelOne,
            @NonNull TextView valueOne, @NonNull TextView labelTwo, @NonNull TextView valueTwo,
            @NonNull TextView labelThree, @NonNull TextView valueThree,
            @NonNull ImageView iconImage, @NonNull TextView footerText) {
        root = rootView;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.iconImage = iconImage;
        this.footerText = footerText;
    }

    @NonNull
    public static SummaryPanelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            id = ResourceIds.summaryLabelOne;
            // A non-null view that is not a TextView throws ClassCastException at this cast, not
            // the missing-view exception.
            TextView labelOne = (TextView) b_2.a(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.summaryValueOne;
            TextView valueOne = (TextView) b_2.a(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.summaryLabelTwo;
            TextView labelTwo = (TextView) b_2.a(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.summaryValueTwo;
            TextView valueTwo = (TextView) b_2.a(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            id = ResourceIds.summaryLabelThree;
            TextView labelThree = (TextView) b_2.a(rootView, id);
            if (labelThree == null) {
                break missingId;
            }

            id = ResourceIds.summaryValueThree;
            TextView valueThree = (TextView) b_2.a(rootView, id);
            if (valueThree == null) {
                break missingId;
            }

            id = ResourceIds.summaryIcon;
            ImageView iconImage = (ImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = ResourceIds.summaryFooter;
            TextView footerText = (TextView) b_2.a(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            // The root cast comes after all eight checks, so a root of another class fails only
            // when every child was found.
            return new SummaryPanelBinding((ConstraintLayout) rootView, labelOne, valueOne, labelTwo,
                    valueTwo, labelThree, valueThree, iconImage, footerText);
        }
        // Example: if both label and value pairs one and two are found and summaryLabelThree gives
        // null, the message names summaryLabelThree; summaryValueThree, summaryIcon and
        // summaryFooter are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
