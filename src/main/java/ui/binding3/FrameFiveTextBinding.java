/*
 * View binding for a FrameLayout root with five TextViews. bind looks the five ids up one after
 * another, from frameFirstText to frameFifthText, and stops at the first that yields no view,
 * throwing a NullPointerException that names its resource. Only when all five exist is a binding
 * built with the frame as root.
 */
package ui.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.currency.ViewIds;

public final class FrameFiveTextBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    private FrameFiveTextBinding(@NonNull FrameLayout root, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
            @NonNull TextView textFive) {
        this.root = root;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FrameFiveTextBinding bind(@NonNull View rootView) {
        int id;

        // Every failed lookup breaks to the shared throw after this block. id is updated before
        // each lookup so the message names the right view; for example, if the fourth text is
        // absent, id equals frameFourthText when the throw runs.
        missingId: {
            id = ViewIds.frameFirstText;
            TextView textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ViewIds.frameSecondText;
            TextView textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = ViewIds.frameThirdText;
            TextView textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = ViewIds.frameFourthText;
            TextView textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = ViewIds.frameFifthText;
            TextView textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout, so a layout with another root type throws
            // ClassCastException here.
            return new FrameFiveTextBinding((FrameLayout) rootView, textOne, textTwo, textThree,
                    textFour, textFive);
        }

        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
