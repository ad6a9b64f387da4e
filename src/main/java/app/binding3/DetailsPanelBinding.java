/*
 * Binds a LinearLayout panel made of a divider, two label and value pairs, seven text fields and
 * an image to final fields. bind checks the b_2.a result for each id in a fixed order, breaks out
 * at the first null and throws a NullPointerException naming that id. Otherwise it builds the
 * binding. innerContainer is not fetched by id: it is the root itself, so innerContainer and
 * getRoot() return the same object.
 */
package app.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

/**
 * Instances come only from bind; the private constructor receives views that have all passed their
 * null checks.
 */
public final class DetailsPanelBinding implements a_2 {
    @NonNull
    private final LinearLayout root;

    /**
     * Typed as plain View, so bind makes no cast and accepts any view class under this id.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelOne;

    @NonNull
    public final TextView valueOne;

    @NonNull
    public final TextView labelTwo;

    @NonNull
    public final TextView valueTwo;

    /**
     * Refers to the same object as root, so a change made through either field affects one view.
     */
    @NonNull
    public final LinearLayout innerContainer;

    @NonNull
    public final TextView fieldOne;

    @NonNull
    public final TextView fieldTwo;

    @NonNull
    public final TextView fieldThree;

    @NonNull
    public final TextView fieldFour;

    @NonNull
    public final TextView fieldFive;

    @NonNull
    public final TextView fieldSix;

    @NonNull
    public final TextView fieldSeven;

    @NonNull
    public final ImageView iconImage;

    /**
     * Takes rootView twice in effect: once as the root and once as innerContainer, both passed in
     * by bind.
     */
    private DetailsPanelBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull TextView labelOne, @NonNull TextView valueOne, @NonNull TextView labelTwo,
            @NonNull TextView valueTwo, @NonNull LinearLayout innerContainer,
            @NonNull TextView fieldOne, @NonNull TextView fieldTwo, @NonNull TextView fieldThree,
            @NonNull TextView fieldFour, @NonNull TextView fieldFive, @NonNull TextView fieldSix,
            @NonNull TextView fieldSeven, @NonNull ImageView iconImage) {
        root = rootView;
        this.divider = divider;
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.labelTwo = labelTwo;
        this.valueTwo = valueTwo;
        this.innerContainer = innerContainer;
        this.fieldOne = fieldOne;
        this.fieldTwo = fieldTwo;
        this.fieldThree = fieldThree;
        this.fieldFour = fieldFour;
        this.fieldFive = fieldFive;
        this.fieldSix = fieldSix;
        this.fieldSeven = fieldSeven;
        this.iconImage = iconImage;
    }

    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DetailsPanelBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            id = ResourceIds.detailsDivider;
            // With no cast on this result, only a null value can make this step fail.
            View divider = b_2.a(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = ResourceIds.detailsLabelOne;
            TextView labelOne = (TextView) b_2.a(rootView, id);
            if (labelOne == null) {
                break missingId;
            }

            id = ResourceIds.detailsValueOne;
            TextView valueOne = (TextView) b_2.a(rootView, id);
            if (valueOne == null) {
                break missingId;
            }

            id = ResourceIds.detailsLabelTwo;
            TextView labelTwo = (TextView) b_2.a(rootView, id);
            if (labelTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailsValueTwo;
            TextView valueTwo = (TextView) b_2.a(rootView, id);
            if (valueTwo == null) {
                break missingId;
            }

            // The root view also serves as the inner container.
            LinearLayout innerContainer = (LinearLayout) rootView;

            // By this point rootView has already been cast to LinearLayout for innerContainer, so
            // a root of another class throws ClassCastException before any field id is checked.
            id = ResourceIds.detailsFieldOne;
            TextView fieldOne = (TextView) b_2.a(rootView, id);
            if (fieldOne == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldTwo;
            TextView fieldTwo = (TextView) b_2.a(rootView, id);
            if (fieldTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldThree;
            TextView fieldThree = (TextView) b_2.a(rootView, id);
            if (fieldThree == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldFour;
            TextView fieldFour = (TextView) b_2.a(rootView, id);
            if (fieldFour == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldFive;
            TextView fieldFive = (TextView) b_2.a(rootView, id);
            if (fieldFive == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldSix;
            TextView fieldSix = (TextView) b_2.a(rootView, id);
            if (fieldSix == null) {
                break missingId;
            }

            id = ResourceIds.detailsFieldSeven;
            TextView fieldSeven = (TextView) b_2.a(rootView, id);
            if (fieldSeven == null) {
                break missingId;
            }

            id = ResourceIds.detailsIcon;
            // ImageView is the declared class, so a non-null view of another class under
            // detailsIcon fails this cast.
            ImageView iconImage = (ImageView) b_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The root is cast a second time here; both casts yield the same object that
            // innerContainer holds.
            return new DetailsPanelBinding((LinearLayout) rootView, divider, labelOne, valueOne,
                    labelTwo, valueTwo, innerContainer, fieldOne, fieldTwo, fieldThree, fieldFour,
                    fieldFive, fieldSix, fieldSeven, iconImage);
        }
        // Example: if every view through fieldFive is found and the detailsFieldSix result is
        // null, id holds ResourceIds.detailsFieldSix and the message names it; detailsFieldSeven
        // and detailsIcon are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
