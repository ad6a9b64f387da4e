/*
 * View binding for the portfolio brief layout, a LinearLayout holding a title, a profit-and-loss
 * preferences view, a list, an action button, three icons, a summary text and a nested summary
 * row. bind casts the root first, resolves the children in that order, then binds the summary
 * child through FourTextRowBinding and keeps that nested binding as a field. The root view is
 * stored twice, as rootView and as content.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velleto.investgeros.portfolio.brief.ui.widgets.ProfitLossPrefsView;
import com.google.android.material.button.MaterialButton;

import resources.R;

public final class PortfolioBriefBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProfitLossPrefsView profitLossPrefs;

  /**
   * Nested binding over the summary child, giving typed access to its four row texts.
   */
  @NonNull
  public final FourTextRowBinding summaryBinding;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  private PortfolioBriefBinding(@NonNull final LinearLayout rootView,
      @NonNull final LinearLayout content, @NonNull final TextView titleText,
      @NonNull final ProfitLossPrefsView profitLossPrefs, @NonNull final RecyclerView list,
      @NonNull final MaterialButton actionButton, @NonNull final ImageView iconOne,
      @NonNull final ImageView iconTwo, @NonNull final ImageView iconThree,
      @NonNull final TextView summaryText, @NonNull final FourTextRowBinding summaryBinding) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.content = content;
    this.iconOne = iconOne;
    this.iconThree = iconThree;
    this.iconTwo = iconTwo;
    this.list = list;
    this.profitLossPrefs = profitLossPrefs;
    this.summaryBinding = summaryBinding;
    this.summaryText = summaryText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioBriefBinding bind(@NonNull final View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every child exists.
    final LinearLayout content = (LinearLayout) rootView;
    // i holds the id of the current lookup for the shared message below; if the action button is
    // absent, the message names action_button and later lookups never run.
    int i = R.id.brief_title;
    final TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, i);
    if (titleText != null) {
      i = R.id.profit_loss_prefs;
      final ProfitLossPrefsView profitLossPrefs = (ProfitLossPrefsView) ViewBindings.findChildViewById(rootView, i);
      if (profitLossPrefs != null) {
        i = R.id.brief_list;
        final RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, i);
        if (list != null) {
          i = R.id.action_button;
          final MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, i);
          if (actionButton != null) {
            i = R.id.icon_one;
            final ImageView iconOne = (ImageView) ViewBindings.findChildViewById(rootView, i);
            if (iconOne != null) {
              i = R.id.icon_two;
              final ImageView iconTwo = (ImageView) ViewBindings.findChildViewById(rootView, i);
              if (iconTwo != null) {
                i = R.id.icon_three;
                final ImageView iconThree = (ImageView) ViewBindings.findChildViewById(rootView, i);
                if (iconThree != null) {
                  i = R.id.summary_text;
                  final TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, i);
                  if (summaryText != null) {
                    i = R.id.summary;
                    // Fetched as a plain View because FourTextRowBinding binds it, rather than
                    // this binding storing it directly.
                    final View summaryBinding = ViewBindings.findChildViewById(rootView, i);
                    if (summaryBinding != null) {
                      // If the summary child exists but lacks one of its own views,
                      // FourTextRowBinding.bind throws with that inner id, and this method's own
                      // throw is not reached.
                      final FourTextRowBinding fourTextRowBinding = FourTextRowBinding.bind(summaryBinding);
                      return new PortfolioBriefBinding(content, content, titleText, profitLossPrefs, list, actionButton, iconOne, iconTwo, iconThree, summaryText, fourTextRowBinding);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of this layout's own lookups returns null.
    final String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
