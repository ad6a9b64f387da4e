/*
 * Drives a two-choice price-mode switch, all-time versus daily, on the portfolio detail screen.
 * Tapping either label area flips the mode stored in PortfolioPrefs, animates the highlight moving
 * between the two labels, and passes the new mode to a single registered listener. The stored
 * preference is what the highlight follows: backgrounds are repainted from it when a listener is
 * attached or clicks are re-enabled, and both are cleared when clicks are disabled.
 */
package app.ui.missingtickers;

import android.view.View;

import account2.ImageSize;
import account2.VibroController;

import app.analytics.AnalyticsEvent;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.analytics.AnalyticsExtensionsKt;
import app.binding2.PortfolioDetailBinding;

import calculations.TimePeriod;

import com.velleto.investgeros.R;
import com.velleto.investgeros.screens.portfoliodetails.data.PortfolioPrefs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PriceModeToggle {
    private final PortfolioDetailBinding binding;

    /**
     * Single optional callback that receives the new TimePeriod; while it is null, clicks still
     * store the mode but notify nobody.
     */
    private Function1 modeListener;

    private final PortfolioPrefs portfolioPrefs;

    /**
     * Built on the first click from TransitionFactory and reused for every later toggle on this
     * instance.
     */
    private final Lazy transition;

    private final VibroController vibroController;

    public PriceModeToggle(PortfolioPrefs portfolioPrefs2, PortfolioDetailBinding portfolioDetailBinding, VibroController vibroController2) {
        Intrinsics.checkNotNullParameter(portfolioPrefs2, "portfolioPrefs");
        Intrinsics.checkNotNullParameter(portfolioDetailBinding, "binding");
        Intrinsics.checkNotNullParameter(vibroController2, "vibroController");
        this.portfolioPrefs = portfolioPrefs2;
        this.binding = portfolioDetailBinding;
        this.vibroController = vibroController2;
        this.transition = LazyKt.lazy(TransitionFactory.INSTANCE);
        // Both areas share one handler, which flips the stored mode instead of selecting the
        // tapped side, so tapping the label that is already highlighted also switches.
        portfolioDetailBinding.allTimeClickable.setOnClickListener(view -> onPriceModeClicked(view));
        portfolioDetailBinding.dailyClickable.setOnClickListener(view -> onPriceModeClicked(view));
    }

    private final AutoTransition getTransition() {
        return (AutoTransition) this.transition.getValue();
    }

    // Switches between all-time and daily price mode, stores it and notifies the listener.
    private final void onPriceModeClicked(View view) {
        AnalyticsExtensionsKt.analyticsFrom(view).track(AnalyticsEvent.Holdings__Click_on_price_mode);
        this.vibroController.vibrate(ImageSize.SHOT);
        TimePeriod newMode;
        // Any stored mode other than these two reaches the default branch and throws, leaving
        // preferences, backgrounds and listener untouched.
        switch (this.portfolioPrefs.getHoldingPriceMode()) {
            case ALL_TIME:
                newMode = TimePeriod.DAILY;
                break;
            case DAILY:
                newMode = TimePeriod.ALL_TIME;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // Must come before updateBackground: the transition records the current layout and
        // animates only changes made after this call.
        TransitionManager.beginDelayedTransition(this.binding.getRoot(), getTransition());
        updateBackground(newMode);
        // Stored before the listener runs, so a listener that reads the preference sees the new
        // mode.
        this.portfolioPrefs.setHoldingPriceMode(newMode);
        Function1 function1 = this.modeListener;
        if (function1 != null) {
            function1.invoke(newMode);
        }
    }

    private final void updateBackground(TimePeriod period) {
        PortfolioDetailBinding portfolioDetailBinding = this.binding;
        // Exactly one label carries the rounded background; a period other than ALL_TIME or DAILY
        // leaves both backgrounds as they were.
        switch (period) {
            case ALL_TIME:
                portfolioDetailBinding.dailyLabel.setBackground(null);
                portfolioDetailBinding.allTimeLabel.setBackgroundResource(R.drawable.rounded_image_background_8dp);
                break;
            case DAILY:
                portfolioDetailBinding.dailyLabel.setBackgroundResource(R.drawable.rounded_image_background_8dp);
                portfolioDetailBinding.allTimeLabel.setBackground(null);
                break;
            default:
                break;
        }
    }

    public final void setClickEnabled(boolean z) {
        PortfolioDetailBinding portfolioDetailBinding = this.binding;
        portfolioDetailBinding.allTimeClickable.setClickable(z);
        portfolioDetailBinding.dailyClickable.setClickable(z);
        // Re-enabling repaints from the stored mode, while disabling clears both highlights so
        // neither label looks selected.
        if (z) {
            updateBackground(this.portfolioPrefs.getHoldingPriceMode());
            return;
        }
        portfolioDetailBinding.dailyLabel.setBackground(null);
        portfolioDetailBinding.allTimeLabel.setBackground(null);
    }

    public final void setOnModeChangedListener(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "onModeChanged");
        this.modeListener = function1;
        // Replaces any earlier listener and paints the stored mode, without invoking the listener.
        updateBackground(this.portfolioPrefs.getHoldingPriceMode());
    }
}
