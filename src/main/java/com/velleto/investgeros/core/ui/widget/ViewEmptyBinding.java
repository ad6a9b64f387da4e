/*
 * Binds the icon, hint and action button of layout view_empty after inflating it straight into a
 * given parent, which then serves as the binding's root.
 */
package com.velleto.investgeros.core.ui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.velleto.investgeros.R;

/**
 * The views of EmptyView (layout view_empty): an icon, a hint and an action button, inflated into
 * the EmptyView itself.
 */
public final class ViewEmptyBinding implements ViewBinding {
    private final @NonNull View rootView;
    public final @NonNull ImageView viewEmptyIcon;
    public final @NonNull TextView viewEmptyHint;
    public final @NonNull Button viewEmptyAction;

    /**
     * Each view is found by id anywhere under the parent, since the parent is the root passed in
     * here.
     */
    private ViewEmptyBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.viewEmptyIcon = rootView.findViewById(R.id.view_empty_icon);
        this.viewEmptyHint = rootView.findViewById(R.id.view_empty_hint);
        this.viewEmptyAction = rootView.findViewById(R.id.view_empty_action);
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }

    /**
     * The two-argument inflate attaches the layout to parent. The root kept is parent itself, not
     * the layout's own top view.
     */
    public static @NonNull ViewEmptyBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_empty, parent);
        return new ViewEmptyBinding(parent);
    }
}
