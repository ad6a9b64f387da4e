/*
 * Binds a settings form under a CoordinatorLayout root: an app bar, a scroll view, a summary text,
 * a toolbar, and six pairs of TextInputLayout plus TextInputEditTextWithSuffix. bind checks all
 * sixteen children in order and throws a NullPointerException naming the first missing id. Only
 * when every child is present does it cast the root and build the binding. Each layout and edit
 * text comes from its own lookup, so nothing here ties an edit text to the layout that wraps it.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import fj.ResourceIds;
import androidx.viewbinding.ViewBindings;

public final class SettingsFormBinding implements k1.ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView;

  public final TextView summaryText;

  /**
   * Found by its own id, independently of the edit text below; the pairing of layout and edit text
   * exists only in the naming and ordering of these fields.
   */
  public final TextInputLayout firstInputLayout;

  /**
   * Held as TextInputEditTextWithSuffix, so a view of another class under this id fails the cast
   * in bind.
   */
  public final TextInputEditTextWithSuffix firstInputEditText;

  public final TextInputLayout secondInputLayout;

  public final TextInputEditTextWithSuffix secondInputEditText;

  public final MaterialToolbar toolbar;

  public final TextInputLayout thirdInputLayout;

  public final TextInputEditTextWithSuffix thirdInputEditText;

  public final TextInputLayout fourthInputLayout;

  public final TextInputEditTextWithSuffix fourthInputEditText;

  public final TextInputLayout fifthInputLayout;

  public final TextInputEditTextWithSuffix fifthInputEditText;

  public final TextInputLayout sixthInputLayout;

  public final TextInputEditTextWithSuffix sixthInputEditText;

  /**
   * Argument order must match the field order exactly. With six layouts and six edit texts of
   * matching types, swapping two would compile but bind the wrong input.
   */
  private SettingsFormBinding(CoordinatorLayout rootView,
      AppBarLayout appBarLayout, NestedScrollView scrollView,
      TextView summaryText, TextInputLayout firstInputLayout,
      TextInputEditTextWithSuffix firstInputEditText,
      TextInputLayout secondInputLayout,
      TextInputEditTextWithSuffix secondInputEditText, MaterialToolbar toolbar,
      TextInputLayout thirdInputLayout,
      TextInputEditTextWithSuffix thirdInputEditText,
      TextInputLayout fourthInputLayout,
      TextInputEditTextWithSuffix fourthInputEditText,
      TextInputLayout fifthInputLayout,
      TextInputEditTextWithSuffix fifthInputEditText,
      TextInputLayout sixthInputLayout,
      TextInputEditTextWithSuffix sixthInputEditText) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.scrollView = scrollView;
    this.summaryText = summaryText;
    this.firstInputLayout = firstInputLayout;
    this.firstInputEditText = firstInputEditText;
    this.secondInputLayout = secondInputLayout;
    this.secondInputEditText = secondInputEditText;
    this.toolbar = toolbar;
    this.thirdInputLayout = thirdInputLayout;
    this.thirdInputEditText = thirdInputEditText;
    this.fourthInputLayout = fourthInputLayout;
    this.fourthInputEditText = fourthInputEditText;
    this.fifthInputLayout = fifthInputLayout;
    this.fifthInputEditText = fifthInputEditText;
    this.sixthInputLayout = sixthInputLayout;
    this.sixthInputEditText = sixthInputEditText;
  }

  public static SettingsFormBinding bind(View rootView) {
    int id;
    missingId: {
      // Uses the same id constant as the app bar in ListScreenBinding; here it is resolved only
      // under this binding's rootView.
      id = ResourceIds.a;
      AppBarLayout appBarLayout = k1.ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = ResourceIds.M0;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ResourceIds.P0;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = ResourceIds.R0;
      TextInputLayout firstInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.S0;
      TextInputEditTextWithSuffix firstInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstInputEditText == null) {
        break missingId;
      }

      id = ResourceIds.Y0;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.Z0;
      TextInputEditTextWithSuffix secondInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondInputEditText == null) {
        break missingId;
      }

      // The toolbar is checked between the second and third input pairs. If both it and the third
      // pair are missing, the toolbar's id is the one reported.
      id = ResourceIds.b1;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ResourceIds.g1;
      TextInputLayout thirdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.h1;
      TextInputEditTextWithSuffix thirdInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (thirdInputEditText == null) {
        break missingId;
      }

      id = ResourceIds.i1;
      TextInputLayout fourthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.j1;
      TextInputEditTextWithSuffix fourthInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fourthInputEditText == null) {
        break missingId;
      }

      id = ResourceIds.k1;
      TextInputLayout fifthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputLayout == null) {
        break missingId;
      }

      id = ResourceIds.l1;
      TextInputEditTextWithSuffix fifthInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (fifthInputEditText == null) {
        break missingId;
      }

      id = ResourceIds.o1;
      TextInputLayout sixthInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputLayout == null) {
        break missingId;
      }

      // Final lookup; its success is the only way to reach the constructor call.
      id = ResourceIds.p1;
      TextInputEditTextWithSuffix sixthInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (sixthInputEditText == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups, so a missing child is reported before a
      // wrong root type would be.
      return new SettingsFormBinding((CoordinatorLayout) rootView, appBarLayout, scrollView,
          summaryText, firstInputLayout, firstInputEditText, secondInputLayout, secondInputEditText,
          toolbar, thirdInputLayout, thirdInputEditText, fourthInputLayout, fourthInputEditText,
          fifthInputLayout, fifthInputEditText, sixthInputLayout, sixthInputEditText);
    }
    // Only a break from the block above reaches here, with id left at the failing lookup. An id
    // unknown to the resources would make getResourceName throw Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
