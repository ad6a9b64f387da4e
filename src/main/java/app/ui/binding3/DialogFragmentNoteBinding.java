/*
 * Holds typed references to the eight views of the dialog_fragment_note layout under a
 * CoordinatorLayout root: an app bar with a toolbar, a scroll view, a text input with its edit
 * field, a chip group, a chip and a button. Both inflate overloads end in bind, which looks up
 * every view by id in a fixed order and builds the binding only when all are present. The first id
 * not found is named in a NullPointerException. The fields are final and set once in the private
 * constructor.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout dialog_fragment_note, in the form the Android Gradle plugin generates.
 */
public final class DialogFragmentNoteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final NestedScrollView scrollView;
  public final TextInputLayout inputLayout;
  public final TextInputEditText fragmentPortfolioEditableTitleValue;
  public final ChipGroup fragmentNoteTags;
  public final Chip chipView;
  public final MaterialButton fragmentNoteDelete;

  private DialogFragmentNoteBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, NestedScrollView scrollView, TextInputLayout inputLayout, TextInputEditText fragmentPortfolioEditableTitleValue, ChipGroup fragmentNoteTags, Chip chipView, MaterialButton fragmentNoteDelete) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.inputLayout = inputLayout;
    this.fragmentPortfolioEditableTitleValue = fragmentPortfolioEditableTitleValue;
    this.fragmentNoteTags = fragmentNoteTags;
    this.chipView = chipView;
    this.fragmentNoteDelete = fragmentNoteDelete;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no container layout params.
   */
  public static DialogFragmentNoteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentNoteBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's root rather than the parent, and
    // the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_note, parent, false);
    // With attachToParent true the parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById checks the root's child views and their descendants, never the
   * root itself, so none of these ids may belong to the root.
   */
  public static DialogFragmentNoteBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioEditableTitleValue;
      TextInputEditText fragmentPortfolioEditableTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPortfolioEditableTitleValue == null) {
        break missingId;
      }

      id = R.id.fragmentNoteTags;
      ChipGroup fragmentNoteTags = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoteTags == null) {
        break missingId;
      }

      id = R.id.chipView;
      Chip chipView = ViewBindings.findChildViewById(rootView, id);
      if (chipView == null) {
        break missingId;
      }

      id = R.id.fragmentNoteDelete;
      MaterialButton fragmentNoteDelete = ViewBindings.findChildViewById(rootView, id);
      if (fragmentNoteDelete == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which throws ClassCastException if bind got a view
      // of another class.
      return new DialogFragmentNoteBinding((CoordinatorLayout) rootView, appBar, toolbar, scrollView, inputLayout, fragmentPortfolioEditableTitleValue, fragmentNoteTags, chipView, fragmentNoteDelete);
    }
    // id still holds the id whose lookup failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
