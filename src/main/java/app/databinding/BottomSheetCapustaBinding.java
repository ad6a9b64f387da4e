/*
 * Inflates or binds the bottom_sheet_capusta layout and exposes its toolbar, progress bar, web
 * view, notify and login containers, icon and message as fields. inflate builds the view tree and
 * hands it to bind. bind looks up each child by id and creates the binding only when all seven
 * exist.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.velleto.investgeros.R;

/**
 * View binding of layout bottom_sheet_capusta, in the form the Android Gradle plugin generates.
 */
public final class BottomSheetCapustaBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts whatever view it receives to LinearLayout,
   * so a root of another type throws ClassCastException.
   */
  private final LinearLayout rootView;

  public final MaterialToolbar toolbar;
  public final ContentLoadingProgressBar appProgressBar;
  public final WebView webView;
  public final LinearLayout notifyContainer;
  public final ImageView messageIco;
  public final TextView message;
  public final LinearLayout loginContainer;

  private BottomSheetCapustaBinding(LinearLayout rootView, MaterialToolbar toolbar, ContentLoadingProgressBar appProgressBar, WebView webView, LinearLayout notifyContainer, ImageView messageIco, TextView message, LinearLayout loginContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.appProgressBar = appProgressBar;
    this.webView = webView;
    this.notifyContainer = notifyContainer;
    this.messageIco = messageIco;
    this.message = message;
    this.loginContainer = loginContainer;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BottomSheetCapustaBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes in the XML have nothing to build params from,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  public static BottomSheetCapustaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToParent false lets the parent build the root's
    // layout params, while attachment is left to the addView below. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_capusta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomSheetCapustaBinding bind(View rootView) {
    // The first view that is missing names its id in the exception.
    int id;
    missingId: {
      // Each lookup sets id before searching, and a miss breaks out with id unchanged. For
      // example, a layout with toolbar, progress bar, web view and notifyContainer but no
      // messageIco reports messageIco, and message and loginContainer are never searched.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.appProgressBar;
      ContentLoadingProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.notifyContainer;
      LinearLayout notifyContainer = ViewBindings.findChildViewById(rootView, id);
      if (notifyContainer == null) {
        break missingId;
      }

      id = R.id.messageIco;
      ImageView messageIco = ViewBindings.findChildViewById(rootView, id);
      if (messageIco == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.loginContainer;
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      return new BottomSheetCapustaBinding((LinearLayout) rootView, toolbar, appProgressBar, webView, notifyContainer, messageIco, message, loginContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
