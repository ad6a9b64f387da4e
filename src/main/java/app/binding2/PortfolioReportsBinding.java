/*
 * Binds a reports layout rooted in a FrameLayout, with an inner FrameLayout wrapper, a
 * LinearLayout container and a LoadingView. bind looks up the three children in order and throws a
 * NullPointerException carrying the resource name of the first null one. Only when all are found
 * does it cast the root and build the binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.LoadingView;

import k1.a_2;
import k1.b_2;

public final class PortfolioReportsBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentWrapper;

  @NonNull
  public final LinearLayout fragmentPortfolioReportsContainer;

  @NonNull
  public final LoadingView fragmentPortfolioReportsLoading;

  private PortfolioReportsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentWrapper,
      @NonNull LinearLayout fragmentPortfolioReportsContainer,
      @NonNull LoadingView fragmentPortfolioReportsLoading) {
    this.rootView = rootView;
    this.contentWrapper = contentWrapper;
    this.fragmentPortfolioReportsContainer = fragmentPortfolioReportsContainer;
    this.fragmentPortfolioReportsLoading = fragmentPortfolioReportsLoading;
  }

  /**
   * Each call yields a new binding. A child found with the wrong type fails its cast with
   * ClassCastException rather than producing the missing-view message.
   */
  @NonNull
  public static PortfolioReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.content_wrapper;
      FrameLayout contentWrapper = (FrameLayout) b_2.a(rootView, id);
      if (contentWrapper == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioReportsContainer;
      LinearLayout fragmentPortfolioReportsContainer = (LinearLayout) b_2.a(rootView, id);
      if (fragmentPortfolioReportsContainer == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioReportsLoading;
      LoadingView fragmentPortfolioReportsLoading = (LoadingView) b_2.a(rootView, id);
      if (fragmentPortfolioReportsLoading == null) {
        break missingId;
      }

      return new PortfolioReportsBinding((FrameLayout) rootView, contentWrapper,
          fragmentPortfolioReportsContainer, fragmentPortfolioReportsLoading);
    }
    // id was overwritten before every lookup, so it names the one that failed. If only the loading
    // view is absent, the message names fragmentPortfolioReportsLoading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the FrameLayout given to bind.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
