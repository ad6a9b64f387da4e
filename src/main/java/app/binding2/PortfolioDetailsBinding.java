/*
 * Binds a portfolio-details screen rooted in a CoordinatorLayout. It holds an app bar, collapsing
 * toolbar, toolbar and title, tab layout, ViewPager2, floating action button and a frame
 * container. One child, detail_bar, is not stored as a view: it is handed to
 * PortfolioDetailBinding.bind, and the resulting nested binding is kept in detailBar. bind checks
 * the children in a fixed order and throws with the resource name of the first null one; otherwise
 * it builds an instance holding all of them.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velleto.investgeros.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import k1.a_2;
import k1.b_2;

public final class PortfolioDetailsBinding implements a_2 {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Holds the binding built from the detail_bar child, not the child view itself.
   */
  @NonNull
  public final PortfolioDetailBinding detailBar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FrameLayout fragmentPortfolioDetailsBar;

  @NonNull
  public final ViewPager2 fragmentPortfolioDetailsViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private PortfolioDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull PortfolioDetailBinding detailBar, @NonNull FloatingActionButton fab,
      @NonNull FrameLayout fragmentPortfolioDetailsBar,
      @NonNull ViewPager2 fragmentPortfolioDetailsViewPager, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.detailBar = detailBar;
    this.fab = fab;
    this.fragmentPortfolioDetailsBar = fragmentPortfolioDetailsBar;
    this.fragmentPortfolioDetailsViewPager = fragmentPortfolioDetailsViewPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Returns a fresh binding per call. The root must be the CoordinatorLayout itself, and it is
   * cast only when the constructor is called.
   */
  @NonNull
  public static PortfolioDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout =
          (CollapsingToolbarLayout) b_2.a(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // Fetched as a plain View with no cast, because it is only passed on to the nested bind.
      id = R.id.detail_bar;
      View detailBar = b_2.a(rootView, id);
      if (detailBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as detail_bar is found, before fab and the later ids
      // are checked, so it runs even when a later child turns out to be missing.
      PortfolioDetailBinding binding_detailBar = PortfolioDetailBinding.bind(detailBar);

      id = R.id.fab;
      FloatingActionButton fab = (FloatingActionButton) b_2.a(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioDetailsBar;
      FrameLayout fragmentPortfolioDetailsBar = (FrameLayout) b_2.a(rootView, id);
      if (fragmentPortfolioDetailsBar == null) {
        break missingId;
      }

      id = R.id.fragmentPortfolioDetailsViewPager;
      ViewPager2 fragmentPortfolioDetailsViewPager = (ViewPager2) b_2.a(rootView, id);
      if (fragmentPortfolioDetailsViewPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) b_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = (TextView) b_2.a(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new PortfolioDetailsBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbarLayout, binding_detailBar, fab, fragmentPortfolioDetailsBar,
          fragmentPortfolioDetailsViewPager, tabLayout, toolbar, toolbarTitle);
    }
    // id holds the last id assigned, which is the one whose lookup failed. For a layout lacking
    // both tabLayout and toolbar, tabLayout is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the CoordinatorLayout given to bind.
   */
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }
}
