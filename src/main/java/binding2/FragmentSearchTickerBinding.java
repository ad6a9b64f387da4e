/*
 * Binds fragment_search_ticker: a CoordinatorLayout root with an app bar, an icon, a search view,
 * a results list and an empty view, plus the included filter row. The filter row is bound in turn
 * through LayoutSearchFilterBinding. bind looks the views up in field order and stops at the first
 * missing one, throwing NullPointerException with its id. A chip missing inside the filter row
 * throws from the nested bind instead. Either inflate or an existing view can feed bind.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;

/**
 * View binding of layout fragment_search_ticker, in the form the Android Gradle plugin generates.
 */
public final class FragmentSearchTickerBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final ImageView icon;
  public final SearchView searchView;
  /**
   * A binding of the included filter row, not a view; its chips are reached through its fields.
   */
  public final LayoutSearchFilterBinding layoutSearchFilter;
  public final RecyclerView fragmentSearchTickerRecycler;
  public final EmptyView fragmentSearchTickerEmpty;

  private FragmentSearchTickerBinding(CoordinatorLayout rootView, AppBarLayout appBar, ImageView icon, SearchView searchView, LayoutSearchFilterBinding layoutSearchFilter, RecyclerView fragmentSearchTickerRecycler, EmptyView fragmentSearchTickerEmpty) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.icon = icon;
    this.searchView = searchView;
    this.layoutSearchFilter = layoutSearchFilter;
    this.fragmentSearchTickerRecycler = fragmentSearchTickerRecycler;
    this.fragmentSearchTickerEmpty = fragmentSearchTickerEmpty;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchTickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchTickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_ticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSearchTickerBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // gives null when nothing matches.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The include is found as a plain View by the id set on the include tag, then handed whole
      // to LayoutSearchFilterBinding.bind.
      id = R.id.layoutSearchFilter;
      View layoutSearchFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchFilter == null) {
        break missingId;
      }
      // Throws from inside the nested bind if any chip or the chip group is missing, with that
      // view's id; the recycler and empty view below are then never looked up.
      LayoutSearchFilterBinding binding_layoutSearchFilter = LayoutSearchFilterBinding.bind(layoutSearchFilter);

      id = R.id.fragmentSearchTickerRecycler;
      RecyclerView fragmentSearchTickerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTickerRecycler == null) {
        break missingId;
      }

      id = R.id.fragmentSearchTickerEmpty;
      EmptyView fragmentSearchTickerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchTickerEmpty == null) {
        break missingId;
      }

      // The root must be the CoordinatorLayout, or the cast throws ClassCastException even after
      // every child was found.
      return new FragmentSearchTickerBinding((CoordinatorLayout) rootView, appBar, icon, searchView, binding_layoutSearchFilter, fragmentSearchTickerRecycler, fragmentSearchTickerEmpty);
    }
    // Reached only by a break; the resource name comes from the root's Resources, so an id from
    // another package still resolves.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
