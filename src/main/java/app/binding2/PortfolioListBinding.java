/*
 * Binds a list layout rooted in a ConstraintLayout that holds an EmptyView and a RecyclerView.
 * bind fetches both by id, throws naming the first one that comes back null, and otherwise returns
 * a new instance.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;

import k1.a_2;
import k1.b_2;

public final class PortfolioListBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyView listEmpty;

  @NonNull
  public final RecyclerView recycler;

  private PortfolioListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyView listEmpty,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.listEmpty = listEmpty;
    this.recycler = recycler;
  }

  /**
   * The empty view is checked first, so if neither child exists the message names
   * fragmentPortfolioListEmpty. The root is cast to ConstraintLayout only after both children are
   * found.
   */
  @NonNull
  public static PortfolioListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fragmentPortfolioListEmpty;
      EmptyView listEmpty = (EmptyView) b_2.a(rootView, id);
      if (listEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) b_2.a(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new PortfolioListBinding((ConstraintLayout) rootView, listEmpty, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ConstraintLayout passed to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
