/*
 * Holds typed references to the views of a layout whose root is a CoordinatorLayout. bind checks
 * eight child views in a fixed order and returns a binding only when all of them are present;
 * otherwise it throws NullPointerException naming the resource of the first absent one. The fields
 * are final and set only through the private constructor, so a binding exists only with every view
 * resolved.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import resources.R;

public final class ChartScreenBinding implements k1.a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Chip chipView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputEdit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ChartScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Chip chipView, @NonNull MaterialButton actionButton, @NonNull ChipGroup chipGroup,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputEditText inputEdit,
      @NonNull NestedScrollView scrollView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.chipView = chipView;
    this.actionButton = actionButton;
    this.chipGroup = chipGroup;
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  /**
   * Precondition: rootView must be a CoordinatorLayout, because the constructor call casts it; any
   * other view type throws ClassCastException after all the children are found.
   */
  @NonNull
  public static ChartScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each call, so when a break leaves this labeled block it still holds
    // the id whose call returned null.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) k1.b_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // For example, with appBar found but chipView absent, the break here carries R.id.chipView
      // to the message below and no later view is checked.
      id = R.id.chipView;
      Chip chipView = (Chip) k1.b_2.a(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = (MaterialButton) k1.b_2.a(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.chipGroup;
      ChipGroup chipGroup = (ChipGroup) k1.b_2.a(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = (TextInputLayout) k1.b_2.a(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.inputEdit;
      TextInputEditText inputEdit = (TextInputEditText) k1.b_2.a(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) k1.b_2.a(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) k1.b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ChartScreenBinding((CoordinatorLayout) rootView, appBar, chipView, actionButton,
          chipGroup, inputLayout, inputEdit, scrollView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name for the message. This line runs
    // only after a break, since the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Returns the same root view that was given to bind, typed as CoordinatorLayout.
    return rootView;
  }
}
