/*
 * Turns an inflated bottom_sheet_close_position layout into one object with typed references to
 * its app bar, toolbar, scroll view, summary text and six text input layouts. Callers either use
 * one of the two inflate methods, which both end in bind, or call bind on a view they already
 * have. bind looks each child up once, so the fields are fixed for the binding's life. It throws
 * rather than leave any field null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_close_position, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetClosePositionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it already typed as
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  /**
   * Every public field is final and non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  public final NestedScrollView scrollView;
  public final TextView summaryText;
  public final TextInputLayout firstInputLayout;
  public final TextInputLayout secondInputLayout;
  public final TextInputLayout thirdInputLayout;
  public final TextInputLayout fourthInputLayout;
  public final TextInputLayout fifthInputLayout;
  public final TextInputLayout sixthInputLayout;

  /**
   * Private, so bind is the only way to build one, and it does so only after all lookups have
   * succeeded.
   */
  private BottomSheetClosePositionBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, NestedScrollView scrollView, TextView summaryText, TextInputLayout firstInputLayout, TextInputLayout secondInputLayout, TextInputLayout thirdInputLayout, TextInputLayout fourthInputLayout, TextInputLayout fifthInputLayout, TextInputLayout sixthInputLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.scrollView = scrollView;
    this.summaryText = summaryText;
    this.firstInputLayout = firstInputLayout;
    this.secondInputLayout = secondInputLayout;
    this.thirdInputLayout = thirdInputLayout;
    this.fourthInputLayout = fourthInputLayout;
    this.fifthInputLayout = fifthInputLayout;
    this.sixthInputLayout = sixthInputLayout;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static BottomSheetClosePositionBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetClosePositionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and then adds the root by hand, so bind receives the
    // layout's own root rather than the parent; passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_close_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetClosePositionBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the view that was
    // not found and skips the constructor.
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

      id = R.id.summaryText;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.firstInputLayout;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.thirdInputLayout;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = R.id.fourthInputLayout;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = R.id.fifthInputLayout;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = R.id.sixthInputLayout;
      TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a CoordinatorLayout, so bind accepts
      // only a CoordinatorLayout root holding all ten children.
      return new BottomSheetClosePositionBinding((CoordinatorLayout) rootView, appBar, toolbar, scrollView, summaryText, firstInputLayout, secondInputLayout, thirdInputLayout, fourthInputLayout, fifthInputLayout, sixthInputLayout);
    }
    // getResourceName gives the full package:type/entry name; for example, a missing toolbar
    // yields a message ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
