/*
 * Binds a selectable-portfolio screen rooted in a ConstraintLayout with a floating action button,
 * an EmptyView and a RecyclerView. bind fetches the three children in that order and throws naming
 * the first missing one. Otherwise it builds a binding whose fields never change.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import k1.a_2;
import k1.b_2;

public final class SelectablePortfolioBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final EmptyView selectablePortfolioEmpty;

  @NonNull
  public final RecyclerView selectablePortfolioRecycler;

  private SelectablePortfolioBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fab, @NonNull EmptyView selectablePortfolioEmpty,
      @NonNull RecyclerView selectablePortfolioRecycler) {
    this.rootView = rootView;
    this.fab = fab;
    this.selectablePortfolioEmpty = selectablePortfolioEmpty;
    this.selectablePortfolioRecycler = selectablePortfolioRecycler;
  }

  /**
   * Each call returns a new instance. The order fab, empty view, recycler decides which id the
   * exception names when several are absent, and the root is cast only after all three are found.
   */
  @NonNull
  public static SelectablePortfolioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) b_2.a(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragmentSelectablePortfolioEmpty;
      EmptyView selectablePortfolioEmpty = (EmptyView) b_2.a(rootView, id);
      if (selectablePortfolioEmpty == null) {
        break missingId;
      }

      id = R.id.fragmentSelectablePortfolioRecycler;
      RecyclerView selectablePortfolioRecycler = (RecyclerView) b_2.a(rootView, id);
      if (selectablePortfolioRecycler == null) {
        break missingId;
      }

      return new SelectablePortfolioBinding((ConstraintLayout) rootView, fab,
          selectablePortfolioEmpty, selectablePortfolioRecycler);
    }
    // getResourceName gives the package-qualified name for id, so a missing empty view yields a
    // message ending in fragmentSelectablePortfolioEmpty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the ConstraintLayout given to bind.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
