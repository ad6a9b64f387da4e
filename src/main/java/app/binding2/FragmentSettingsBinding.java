/*
 * Holds typed references to the 27 child views of a settings screen whose root is a
 * CoordinatorLayout. Most are text rows; the rest are three material buttons, three switches, a
 * card, an app bar and toolbar, a nested scroll view and a content-loading progress bar. bind is
 * the only way to create an instance. It resolves each view by ID in one pass and throws on the
 * first one it cannot find, so a returned binding never has a null field. Callers work through the
 * public final fields, which never change after construction.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot with its CoordinatorLayout type.
   */
  private final CoordinatorLayout rootView;

  /**
   * Bound from the snake-case ID ads_debugger, as buttonBackup and buttonRestore are from
   * button_backup and button_restore, so search layouts by the ID and not the field name.
   */
  public final TextView adsDebugger;

  public final AppBarLayout appBar;

  public final TextView buttonBackup;

  public final TextView buttonRestore;

  public final TextView fragmentSettingsAccount;

  public final TextView fragmentSettingsAllSubscriptions;

  /**
   * Declared as a MaterialCardView, so the layout must use that class or a subclass under this ID,
   * or bind fails with ClassCastException.
   */
  public final MaterialCardView fragmentSettingsAppIcon;

  public final TextView fragmentSettingsAppName;

  public final TextView fragmentSettingsAppVersion;

  /**
   * One of three MaterialButton fields, with fragmentSettingsFeedbackButton and
   * fragmentSettingsSaveTickersButton; the other labelled rows are plain TextViews.
   */
  public final MaterialButton fragmentSettingsDashboardBlockPortfolioChangeButton;

  public final TextView fragmentSettingsDashboardBlockPortfolioChangeTitle;

  public final TextView fragmentSettingsDashboardBlockTitle;

  public final MaterialButton fragmentSettingsFeedbackButton;

  public final TextView fragmentSettingsPortfoliosBlock;

  public final MaterialButton fragmentSettingsSaveTickersButton;

  public final TextView fragmentSettingsShare;

  public final SwitchMaterial fragmentSettingsShowDashboardNews;

  public final SwitchMaterial fragmentSettingsSyncPortfolios;

  public final TextView fragmentSettingsTerms;

  public final TextView fragmentSettingsUpgrade;

  /**
   * A TextView field, not a getter, despite the get prefix; it mirrors the ID getVpn.
   */
  public final TextView getVpn;

  public final TextView rateApp;

  /**
   * A ContentLoadingProgressBar, whose show and hide calls are delayed, so short operations may
   * never make it appear.
   */
  public final ContentLoadingProgressBar refreshingIndicator;

  public final NestedScrollView scrollView;

  public final SwitchMaterial showSummaryWidget;

  /**
   * Holds the TextView with ID theme; it is a view, not a theme resource.
   */
  public final TextView theme;

  public final MaterialToolbar toolbar;

  /**
   * Arguments are positional and most neighbours share the TextView type, so reordering them here
   * or in the call inside bind still compiles but binds fields to the wrong views.
   */
  private FragmentSettingsBinding(CoordinatorLayout rootView, TextView adsDebugger,
                                  AppBarLayout appBar, TextView buttonBackup, TextView buttonRestore,
                                  TextView fragmentSettingsAccount, TextView fragmentSettingsAllSubscriptions,
                                  MaterialCardView fragmentSettingsAppIcon, TextView fragmentSettingsAppName,
                                  TextView fragmentSettingsAppVersion,
                                  MaterialButton fragmentSettingsDashboardBlockPortfolioChangeButton,
                                  TextView fragmentSettingsDashboardBlockPortfolioChangeTitle,
                                  TextView fragmentSettingsDashboardBlockTitle, MaterialButton feedbackButton,
                                  TextView fragmentSettingsPortfoliosBlock,
                                  MaterialButton fragmentSettingsSaveTickersButton,
                                  TextView fragmentSettingsShare, SwitchMaterial fragmentSettingsShowDashboardNews,
                                  SwitchMaterial fragmentSettingsSyncPortfolios, TextView fragmentSettingsTerms,
                                  TextView fragmentSettingsUpgrade, TextView getVpn, TextView rateApp,
                                  ContentLoadingProgressBar refreshingIndicator, NestedScrollView scrollView,
                                  SwitchMaterial showSummaryWidget, TextView theme, MaterialToolbar toolbar) {
    this.rootView = rootView;
    // Each assignment stores a reference; the binding does not inflate the views, which live in
    // the tree under rootView.
    this.adsDebugger = adsDebugger;
    this.appBar = appBar;
    this.buttonBackup = buttonBackup;
    this.buttonRestore = buttonRestore;
    this.fragmentSettingsAccount = fragmentSettingsAccount;
    this.fragmentSettingsAllSubscriptions = fragmentSettingsAllSubscriptions;
    this.fragmentSettingsAppIcon = fragmentSettingsAppIcon;
    this.fragmentSettingsAppName = fragmentSettingsAppName;
    this.fragmentSettingsAppVersion = fragmentSettingsAppVersion;
    this.fragmentSettingsDashboardBlockPortfolioChangeButton = fragmentSettingsDashboardBlockPortfolioChangeButton;
    this.fragmentSettingsDashboardBlockPortfolioChangeTitle = fragmentSettingsDashboardBlockPortfolioChangeTitle;
    this.fragmentSettingsDashboardBlockTitle = fragmentSettingsDashboardBlockTitle;
    // The parameter is named feedbackButton while the field keeps the full prefix; it arrives
    // right after fragmentSettingsDashboardBlockTitle in the call.
    this.fragmentSettingsFeedbackButton = feedbackButton;
    this.fragmentSettingsPortfoliosBlock = fragmentSettingsPortfoliosBlock;
    this.fragmentSettingsSaveTickersButton = fragmentSettingsSaveTickersButton;
    this.fragmentSettingsShare = fragmentSettingsShare;
    this.fragmentSettingsShowDashboardNews = fragmentSettingsShowDashboardNews;
    this.fragmentSettingsSyncPortfolios = fragmentSettingsSyncPortfolios;
    this.fragmentSettingsTerms = fragmentSettingsTerms;
    this.fragmentSettingsUpgrade = fragmentSettingsUpgrade;
    this.getVpn = getVpn;
    this.rateApp = rateApp;
    this.refreshingIndicator = refreshingIndicator;
    this.scrollView = scrollView;
    this.showSummaryWidget = showSummaryWidget;
    this.theme = theme;
    this.toolbar = toolbar;
  }

  /**
   * Resolves views top to bottom in the order written and stops at the first miss, so the
   * exception names only that ID even when later views are absent as well.
   */
  public static FragmentSettingsBinding bind(View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup so that, after a break, it identifies the failed view
      // for the message built below the block.
      id = R.id.ads_debugger;
      TextView adsDebugger = ViewBindings.findChildViewById(rootView, id);
      if (adsDebugger == null) {
        break missingId;
      }

      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_backup;
      TextView buttonBackup = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackup == null) {
        break missingId;
      }

      id = R.id.button_restore;
      TextView buttonRestore = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestore == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsAccount;
      TextView fragmentSettingsAccount = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAccount == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsAllSubscriptions;
      TextView fragmentSettingsAllSubscriptions = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAllSubscriptions == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsAppIcon;
      MaterialCardView fragmentSettingsAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAppIcon == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsAppName;
      TextView fragmentSettingsAppName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAppName == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsAppVersion;
      TextView fragmentSettingsAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsAppVersion == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsDashboardBlockPortfolioChangeButton;
      MaterialButton fragmentSettingsDashboardBlockPortfolioChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDashboardBlockPortfolioChangeButton == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsDashboardBlockPortfolioChangeTitle;
      TextView fragmentSettingsDashboardBlockPortfolioChangeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDashboardBlockPortfolioChangeTitle == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsDashboardBlockTitle;
      TextView fragmentSettingsDashboardBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsDashboardBlockTitle == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsFeedbackButton;
      MaterialButton fragmentSettingsFeedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsFeedbackButton == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsPortfoliosBlock;
      TextView fragmentSettingsPortfoliosBlock = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsPortfoliosBlock == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsSaveTickersButton;
      MaterialButton fragmentSettingsSaveTickersButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSaveTickersButton == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsShare;
      TextView fragmentSettingsShare = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsShare == null) {
        break missingId;
      }

      // Switch views are looked up like the text rows, so a layout lacking any of the three
      // switches cannot be bound by this class.
      id = R.id.fragmentSettingsShowDashboardNews;
      SwitchMaterial fragmentSettingsShowDashboardNews = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsShowDashboardNews == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsSyncPortfolios;
      SwitchMaterial fragmentSettingsSyncPortfolios = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsSyncPortfolios == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsTerms;
      TextView fragmentSettingsTerms = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsTerms == null) {
        break missingId;
      }

      id = R.id.fragmentSettingsUpgrade;
      TextView fragmentSettingsUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSettingsUpgrade == null) {
        break missingId;
      }

      // Found under the ID getVpn, which matches the field name exactly, unlike the prefixed
      // settings IDs above.
      id = R.id.getVpn;
      TextView getVpn = ViewBindings.findChildViewById(rootView, id);
      if (getVpn == null) {
        break missingId;
      }

      id = R.id.rateApp;
      TextView rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.refreshingIndicator;
      ContentLoadingProgressBar refreshingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (refreshingIndicator == null) {
        break missingId;
      }

      // The scroll view is bound on its own; views inside it are still reached from the root,
      // since each lookup searches the full subtree under the root's children.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.showSummaryWidget;
      SwitchMaterial showSummaryWidget = ViewBindings.findChildViewById(rootView, id);
      if (showSummaryWidget == null) {
        break missingId;
      }

      id = R.id.theme;
      TextView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 27 views were found.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after every lookup, so a root of another
      // class throws ClassCastException instead of the missing-view error.
      return new FragmentSettingsBinding((CoordinatorLayout) rootView, adsDebugger, appBar,
          buttonBackup, buttonRestore, fragmentSettingsAccount, fragmentSettingsAllSubscriptions,
          fragmentSettingsAppIcon, fragmentSettingsAppName, fragmentSettingsAppVersion,
          fragmentSettingsDashboardBlockPortfolioChangeButton, fragmentSettingsDashboardBlockPortfolioChangeTitle,
          fragmentSettingsDashboardBlockTitle, fragmentSettingsFeedbackButton,
          fragmentSettingsPortfoliosBlock, fragmentSettingsSaveTickersButton, fragmentSettingsShare,
          fragmentSettingsShowDashboardNews, fragmentSettingsSyncPortfolios, fragmentSettingsTerms,
          fragmentSettingsUpgrade, getVpn, rateApp, refreshingIndicator, scrollView,
          showSummaryWidget, theme, toolbar);
    }
    // Only reached by a break; getResourceName maps the numeric ID back to a readable resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public CoordinatorLayout getRoot() {
    // Narrows the View return type of ViewBinding to CoordinatorLayout, so callers need no cast.
    return rootView;
  }
}
