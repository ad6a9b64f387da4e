/*
 * Gives typed access to a search screen rooted at a ConstraintLayout: an app bar, an icon, an
 * EmptyView, a RecyclerView, a SearchView and a nested filter chip row. bind looks up the six
 * children in order and throws a NullPointerException naming the first missing id. It then binds
 * the chip row through FilterChipsBinding.bind before casting the root and building the instance.
 */
package binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resourceid.ViewIds;

public final class SearchScreenBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * Held as a nested binding rather than a view; its own getRoot gives the included row.
   */
  @NonNull
  public final FilterChipsBinding filterChips;

  private SearchScreenBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar,
      @NonNull ImageView icon,
      @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView,
      @NonNull FilterChipsBinding filterChips
  ) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.icon = icon;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.filterChips = filterChips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = ViewIds.filterChips;
      // Found as a plain View because FilterChipsBinding.bind checks the rest: it casts this view
      // to HorizontalScrollView and looks up the chips under it.
      View filterChips = ViewBindings.findChildViewById(rootView, id);
      if (filterChips == null) {
        break missingId;
      }

      // A chip missing inside the row throws from the nested bind with that chip's id, not through
      // this method's error path.
      FilterChipsBinding filterChips_BINDING = FilterChipsBinding.bind(filterChips);

      return new SearchScreenBinding((ConstraintLayout) rootView, appBar, icon, emptyView, recyclerView,
          searchView, filterChips_BINDING);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
