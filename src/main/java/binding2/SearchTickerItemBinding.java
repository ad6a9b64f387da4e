/*
 * Gives typed access to a list row rooted at a FrameLayout with three TextViews for company name,
 * market and symbol. bind finds them in that order and throws a NullPointerException naming the
 * first id it cannot find. Otherwise it casts the root to FrameLayout and builds the instance, and
 * getRoot returns that root.
 */
package binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resourceid.ViewIds;

public final class SearchTickerItemBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView listItemSearchTickerCompanyName;

  @NonNull
  public final TextView listItemSearchTickerMarket;

  @NonNull
  public final TextView listItemSearchTickerSymbol;

  private SearchTickerItemBinding(
      @NonNull FrameLayout rootView,
      @NonNull TextView listItemSearchTickerCompanyName,
      @NonNull TextView listItemSearchTickerMarket,
      @NonNull TextView listItemSearchTickerSymbol
  ) {
    this.rootView = rootView;
    this.listItemSearchTickerCompanyName = listItemSearchTickerCompanyName;
    this.listItemSearchTickerMarket = listItemSearchTickerMarket;
    this.listItemSearchTickerSymbol = listItemSearchTickerSymbol;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchTickerItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the return and falls through to the throw, with id still set
    // to the missing view's id.
    missingId: {
      id = ViewIds.listItemSearchTickerCompanyName;
      TextView listItemSearchTickerCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchTickerCompanyName == null) {
        break missingId;
      }

      id = ViewIds.listItemSearchTickerMarket;
      TextView listItemSearchTickerMarket = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchTickerMarket == null) {
        break missingId;
      }

      // Looked up last, so a missing company name or market is reported before a missing symbol.
      id = ViewIds.listItemSearchTickerSymbol;
      TextView listItemSearchTickerSymbol = ViewBindings.findChildViewById(rootView, id);
      if (listItemSearchTickerSymbol == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException, after all three
      // lookups succeeded.
      return new SearchTickerItemBinding((FrameLayout) rootView, listItemSearchTickerCompanyName,
          listItemSearchTickerMarket, listItemSearchTickerSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
