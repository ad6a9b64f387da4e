/*
 * Binds an inflated fragment_transaction_list layout under a CoordinatorLayout root: an app bar, a
 * toolbar, an included summary panel, a RecyclerView, an EmptyView and a floating action button.
 * Both inflate methods end in bind. The summary panel differs from the plain views: it is held as
 * its own binding, built by handing the found panel view to SummaryPanelBinding.bind, so its inner
 * views are reached through that field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding3.SummaryPanelBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;

/**
 * View binding of layout fragment_transaction_list, in the form the Android Gradle plugin generates.
 */
public final class ListScreenBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;
  public final MaterialToolbar toolbar;
  /**
   * Holds the binding returned for the included panel rather than the panel view itself.
   */
  public final SummaryPanelBinding summaryPanel;
  public final RecyclerView recycler;
  public final EmptyView fragmentTransactionListEmpty;
  public final FloatingActionButton fab;

  private ListScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, MaterialToolbar toolbar, SummaryPanelBinding summaryPanel, RecyclerView recycler, EmptyView fragmentTransactionListEmpty, FloatingActionButton fab) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.summaryPanel = summaryPanel;
    this.recycler = recycler;
    this.fragmentTransactionListEmpty = fragmentTransactionListEmpty;
    this.fab = fab;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ListScreenBinding inflate(LayoutInflater inflater) {
    // A null parent means no parent-built layout params and no attaching.
    return inflate(inflater, null, false);
  }

  public static ListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind gets the layout's root; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListScreenBinding bind(View rootView) {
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

      id = R.id.summaryPanel;
      // Looked up as a plain View first, so the null check can report R.id.summaryPanel before any
      // nested binding is built.
      View summaryPanel = ViewBindings.findChildViewById(rootView, id);
      if (summaryPanel == null) {
        break missingId;
      }
      // Runs only once the panel view is known to exist; anything it throws leaves this bind
      // before the remaining lookups.
      SummaryPanelBinding binding_summaryPanel = SummaryPanelBinding.bind(summaryPanel);

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.fragmentTransactionListEmpty;
      EmptyView fragmentTransactionListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTransactionListEmpty == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a CoordinatorLayout.
      return new ListScreenBinding((CoordinatorLayout) rootView, appBar, toolbar, binding_summaryPanel, recycler, fragmentTransactionListEmpty, fab);
    }
    // For example, a missing floating action button gives a message ending in id/fab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
