/*
 * View binding for a CoordinatorLayout screen holding a progress bar, an empty view, a loading
 * view and a RecyclerView. bind resolves them in that order, each step nested in the previous null
 * check, and throws on the first one absent, so callers either get all four references or an
 * exception.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.velleto.investgeros.core.ui.widget.LoadingView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import resources.R;

public final class LoadingEmptyBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final RecyclerView list;

  /**
   * Constructor parameters follow lookup order, not the field declaration order.
   */
  private LoadingEmptyBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final MaterialProgressBar progressBar, @NonNull final EmptyView emptyView,
      @NonNull final LoadingView loadingView, @NonNull final RecyclerView list) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.list = list;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingEmptyBinding bind(@NonNull final View rootView) {
    // The failing id is kept in i; if progress_bar and empty_view exist but loading_view does not,
    // the exception names loading_view and list is never looked up.
    int i = R.id.progress_bar;
    final MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, i);
    if (progressBar != null) {
      i = R.id.empty_view;
      final EmptyView emptyView = (EmptyView) ViewBindings.findChildViewById(rootView, i);
      if (emptyView != null) {
        i = R.id.loading_view;
        final LoadingView loadingView = (LoadingView) ViewBindings.findChildViewById(rootView, i);
        if (loadingView != null) {
          i = R.id.list;
          final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
          if (list != null) {
            // The root is cast to CoordinatorLayout, so another root type throws
            // ClassCastException.
            return new LoadingEmptyBinding((CoordinatorLayout) rootView, progressBar, emptyView, loadingView, list);
          }
        }
      }
    }
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
