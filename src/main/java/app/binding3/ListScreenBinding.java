/*
 * Binds a list screen rooted in a CoordinatorLayout. Its children are an app bar with a collapsing
 * toolbar, an EmptyView, an add button, a container, a RecyclerView, a toolbar, a title text and
 * two included panels. bind searches for these ten children in a fixed order, wrapping the two
 * panels as ActionButtonsBinding and ItemCardBinding right after each is found. The first absent
 * view ends the search with a NullPointerException naming its id.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements k1.ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final EmptyView emptyView;

  public final FloatingActionButton addButton;

  public final FrameLayout listContainer;

  /**
   * A nested binding built from the view found under its id, not a view itself; its children are
   * reached through its own fields.
   */
  public final ActionButtonsBinding headerPanel;

  public final ItemCardBinding footerPanel;

  public final RecyclerView recyclerView;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  private ListScreenBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbar, EmptyView emptyView,
      FloatingActionButton addButton, FrameLayout listContainer,
      ActionButtonsBinding headerPanel, ItemCardBinding footerPanel,
      RecyclerView recyclerView, MaterialToolbar toolbar,
      TextView titleText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyView = emptyView;
    this.addButton = addButton;
    this.listContainer = listContainer;
    this.headerPanel = headerPanel;
    this.footerPanel = footerPanel;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public static ListScreenBinding bind(View rootView) {
    int id;
    missingId: {
      id = ResourceIds.a;
      AppBarLayout appBarLayout = k1.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.e;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = ResourceIds.F;
      // The lookup result is cast to EmptyView by this assignment, so a view of another class
      // under this id fails with ClassCastException rather than yielding null.
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ResourceIds.G;
      FloatingActionButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = ResourceIds.c0;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ResourceIds.u0;
      // Looked up as a plain View because only its own binding needs the concrete types inside it.
      View headerPanel = ViewBindings.findChildViewById(rootView, id);
      if (headerPanel == null) {
        break missingId;
      }
      // If the panel lacks any of its own required views, ActionButtonsBinding.bind throws before
      // the footer panel, list or toolbar here are even searched.
      ActionButtonsBinding binding_headerPanel = ActionButtonsBinding.bind(headerPanel);

      id = ResourceIds.v0;
      View footerPanel = ViewBindings.findChildViewById(rootView, id);
      if (footerPanel == null) {
        break missingId;
      }
      // Same rule as the header: failures among the item card's own views come from
      // ItemCardBinding.bind, not from the throw at the end of this method.
      ItemCardBinding binding_footerPanel = ItemCardBinding.bind(footerPanel);

      id = ResourceIds.L0;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ResourceIds.b1;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.c1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The nested bindings, not the raw panel views, are passed on, so the panel root views are
      // reachable only through those bindings.
      return new ListScreenBinding((CoordinatorLayout) rootView, appBarLayout, collapsingToolbar,
          emptyView, addButton, listContainer, binding_headerPanel, binding_footerPanel,
          recyclerView, toolbar, titleText);
    }
    // Only reached by a break. For example, with the header found but the footer missing, id still
    // holds the footer's id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
