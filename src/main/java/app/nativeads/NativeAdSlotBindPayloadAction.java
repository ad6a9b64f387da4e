/*
 * Fills one slot-style native-ad row on each bind. It fetches the ad for the item's slot and place
 * and hides the card when there is none. Otherwise it sets up a MaxNativeAdView, styles the card,
 * then adjusts star rating, media height, advertiser and body to the ad's own data. A reused view
 * is not rendered again; only a newly created view gets renderAd, so the per-ad tweaks below run
 * against whatever that view already shows.
 */
package app.nativeads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.velleto.investgeros.ads.ApplovinAdsController;
import com.google.android.material.card.MaterialCardView;
import lu.AdapterDelegateViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.ViewVisibility;
import app.ui.card.MaterialCardBinding;

import app.ads2.AdStyle;

import ads.NativeAdAnalytics;

import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Created per holder by NativeAdSlotBinder.setUp, and shares that holder's lazy controller with
 * it.
 */
final class NativeAdSlotBindPayloadAction extends Lambda implements Function1 {
    final AdapterDelegateViewHolder $this_adapterDelegate;
    final MaterialCardBinding $binding;
    final Lazy $controller$delegate;

    NativeAdSlotBindPayloadAction(
        AdapterDelegateViewHolder $receiver,
        MaterialCardBinding $binding,
        Lazy $controller$delegate
    ) {
        super(1);
        $this_adapterDelegate = $receiver;
        this.$binding = $binding;
        this.$controller$delegate = $controller$delegate;
    }

    /**
     * Ignores the payload contents apart from the null check and reads the current
     * NativeAdSlotItem from the holder. It ends by setting the title, advertiser and body
     * selected, which a TextView needs before a marquee ellipsis will scroll.
     */
    public final void bindPayload(List payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        NativeAdAnalytics analytics = NativeAdAnalytics.INSTANCE;
        ApplovinAdsController controller =
                NativeAdSlotBinder.getController(this.$controller$delegate);
        MaxAd maxAd = controller
            != null ? controller.getAd(
                ((NativeAdSlotItem) $this_adapterDelegate.getItem()).getSlotIndex(),
                ((NativeAdSlotItem) $this_adapterDelegate.getItem()).getPlaceId()) : null;
        // Reached both when no controller exists and when the controller has no ad for this slot;
        // the whole card is hidden.
        if (maxAd == null) {
            MaterialCardView root = this.$binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewVisibility.hide(root);
            return;
        } else {
            MaxNativeAdView maxAdView =
                    (MaxNativeAdView) this.$binding.container.findViewById(app.R.id.nativeAdViewId);
            // An existing view is reused only if it is populated and has the star-rating slot
            if (maxAdView == null || maxAdView.getChildCount() <= 0 || maxAdView.findViewById(
                    R.id.nativeAdSlotStarRating) == null) {
                // Removing all children first keeps a single ad view in the container, so the id
                // lookup above finds this one on the next bind.
                maxAdView = NativeAdSlotViewsKt.createNativeAdView($this_adapterDelegate.getContext());
                maxAdView.setId(app.R.id.nativeAdViewId);
                this.$binding.container.removeAllViews();
                this.$binding.container.addView(maxAdView);
                ApplovinAdsController renderController =
                        NativeAdSlotBinder.getController($controller$delegate);
                if (renderController != null) {
                    renderController.renderAd(maxAdView, maxAd);
                }
            }

            // Shown again here because the same holder may have been hidden on an earlier bind
            // that had no ad.
            MaterialCardView root = this.$binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewVisibility.show(root);
            NativeAdSlotItem item = (NativeAdSlotItem) $this_adapterDelegate.getItem();
            MaterialCardView card = $binding.cardView;
            Intrinsics.checkNotNullExpressionValue(card, "card");
            View divider = $binding.contentView;
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            // Style decorations on the card and content view come first; the switch only sets the
            // container's horizontal margins.
            item.getStyle().applyStyle(card, divider);
            AdStyle adStyle = ((NativeAdSlotItem) $this_adapterDelegate.getItem()).getStyle();
            // MARGINED_CARD and CARD use largeSpacing, ITEM uses smallSpacing, and other styles
            // leave the margins untouched.
            switch (adStyle) {
                case MARGINED_CARD:
                case CARD:
                    FrameLayout container = $binding.container;
                    Intrinsics.checkNotNullExpressionValue(container, "nativeContainer");
                    ViewVisibility.setHorizontalMargins(
                            container,
                            $this_adapterDelegate.getContext().getResources()
                                                 .getDimensionPixelOffset(app.R.dimen.largeSpacing)
                    );
                    break;

                case ITEM:
                    FrameLayout container2 = $binding.container;
                    Intrinsics.checkNotNullExpressionValue(container2, "nativeContainer");
                    ViewVisibility.setHorizontalMargins(
                            container2,
                            $this_adapterDelegate.getContext().getResources()
                                                 .getDimensionPixelOffset(app.R.dimen.smallSpacing)
                    );
                    break;

                default:
                    break;
            }

            // For reused views, the reuse check guarantees this view exists. On a new view it
            // relies on the layout having the id, or the not-null check below fails.
            View ratingView = maxAdView.findViewById(R.id.nativeAdSlotStarRating);
            Double starRating = maxAd.getNativeAd() == null
                                ? null
                                : maxAd.getNativeAd().getStarRating();
            // The rating is shown only from three stars up
            if (starRating != null) {
                double starRatingValue = (double) starRating;
                // For example, 2.9 clears the rating to null and hides the view below, while 3.0
                // or 4.5 shows it.
                if (starRatingValue >= (double) 3) {
                    Intrinsics.checkNotNullExpressionValue(ratingView, "ratingView");
                    ViewVisibility.show(ratingView);
                    starRating = starRatingValue;
                } else {
                    starRating = null;
                }
            }

            // Covers both a missing rating and one cleared for being under three.
            if (starRating == null) {
                Intrinsics.checkNotNullExpressionValue(ratingView, "ratingView");
                ViewVisibility.hide(ratingView);
            }

            // Only an ad with native data resizes the media. The height becomes the screen width
            // divided by three and by the ratio, and a ratio of 0 leaves it as is.
            if (maxAd.getNativeAd() != null) {
                float mediaContentAspectRatio =
                        maxAd.getNativeAd().getMediaContentAspectRatio();
                View mediaContentView = maxAdView.findViewById(R.id.nativeAdSlotMedia);
                Intrinsics.checkNotNullExpressionValue(mediaContentView, "mediaContentView");
                NativeAdSlotViewsKt.applyMediaAspectRatio(mediaContentView, mediaContentAspectRatio);
            }

            TextView advertiserText =
                    (TextView) maxAdView.findViewById(R.id.nativeAdSlotAdvertiser);
            Intrinsics.checkNotNullExpressionValue(advertiserText, "advertiserText");
            CharSequence advertiser =
                    maxAd.getNativeAd() == null ? null : maxAd.getNativeAd().getAdvertiser();
            // Advertiser text collapses with GONE when null or empty, so it takes no space; the
            // body follows the same rule below.
            advertiserText.setVisibility(advertiser != null && advertiser.length() != 0 ? View.VISIBLE
                                                                                      : View.GONE);
            TextView bodyText =
                    (TextView) maxAdView.findViewById(R.id.nativeAdSlotBody);
            Intrinsics.checkNotNullExpressionValue(bodyText, "bodyText");
            CharSequence body =
                    maxAd.getNativeAd() == null ? null : maxAd.getNativeAd().getBody();
            bodyText.setVisibility(body != null && body.length() != 0 ? View.VISIBLE
                                                                      : View.GONE);
            ((TextView) maxAdView.findViewById(R.id.nativeAdSlotTitle))
                    .setSelected(true);
            advertiserText.setSelected(true);
            bodyText.setSelected(true);
            return;
        }
    }

    @Override
    public Object invoke(Object payload) {
        bindPayload((List) payload);
        return Unit.INSTANCE;
    }

}
