/*
 * Fills one native-ad row on each bind. It looks up the ad for the row's slot and place, and hides
 * the whole card when none is available. Otherwise it makes sure the container holds a native ad
 * view, renders the ad into it, then styles the card and its margins by the item's AdStyle. The
 * controller comes from a lazy value shared with the binder, so the lookup runs at most once per
 * holder.
 */
package app.nativeads;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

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
 * Created per view holder by NativeAdBinder.setUp. The holder, its card binding and the lazy
 * controller stay fixed, while the item is read fresh from the holder on every call.
 */
final class NativeAdBindPayloadAction extends Lambda implements Function1 {
    final AdapterDelegateViewHolder $this_adapterDelegate;
    final MaterialCardBinding $binding;
    final Lazy $controller$delegate;

    NativeAdBindPayloadAction(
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
     * The payload list is only null-checked, and the row is rebuilt from the holder's current
     * NativeAdItem whatever the payload holds. At the end the title, advertiser and body views are
     * set selected, which a TextView needs before a marquee ellipsis will scroll.
     */
    public final void bindPayload(List payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        NativeAdAnalytics analytics = NativeAdAnalytics.INSTANCE;
        ApplovinAdsController controller = NativeAdBinder.getController(this.$controller$delegate);
        // A null controller and a missing ad both end in the hidden-card branch below.
        MaxAd ad = controller
            != null ? controller.getAd(
            ((NativeAdItem) $this_adapterDelegate.getItem()).getSlotIndex(),
            ((NativeAdItem) $this_adapterDelegate.getItem()).getPlaceId()
        ) : null;
        if (ad == null) {
            MaterialCardView root = this.$binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewVisibility.hide(root);
            return;
        } else {
            MaxNativeAdView maxAdView =
                    (MaxNativeAdView) this.$binding.container.findViewById(app.R.id.nativeAdViewId);
            // The ad view is found by its fixed id. When it is absent, a fresh one replaces every
            // child of the container, so the container ends with just that view and the same
            // lookup finds it on the next bind.
            if (maxAdView == null) {
                maxAdView = NativeAdViewsKt.createNativeAdView($this_adapterDelegate.getContext());
                maxAdView.setId(app.R.id.nativeAdViewId);
                this.$binding.container.removeAllViews();
                this.$binding.container.addView(maxAdView);
            }

            // Unlike the slot variant, the ad is rendered on every bind, into a reused view as
            // well as a new one.
            ApplovinAdsController renderController =
                    NativeAdBinder.getController($controller$delegate);
            if (renderController != null) {
                renderController.renderAd(maxAdView, ad);
            }

            MaterialCardView root = this.$binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            ViewVisibility.show(root);
            NativeAdItem item = (NativeAdItem) $this_adapterDelegate.getItem();
            MaterialCardView card = $binding.cardView;
            Intrinsics.checkNotNullExpressionValue(card, "card");
            View divider = $binding.contentView;
            Intrinsics.checkNotNullExpressionValue(divider, "divider");
            // The style decorates the card and the content view first; the switch below then sets
            // only the container's horizontal margins.
            item.getStyle().applyStyle(card, divider);
            AdStyle adStyle = ((NativeAdItem) $this_adapterDelegate.getItem()).getStyle();
            // Both card styles get largeSpacing as horizontal margins and ITEM gets smallSpacing;
            // any other style leaves the container's margins as they were.
            switch (adStyle) {
                case MARGINED_CARD:
                case CARD:
                    FrameLayout container = $binding.container;
                    Intrinsics.checkNotNullExpressionValue(container, "nativeContainer");
                    ViewVisibility.setHorizontalMargins(
                            container,
                            $this_adapterDelegate
                                    .getContext()
                                    .getResources()
                                    .getDimensionPixelOffset(
                                            app.R.dimen.largeSpacing
                                    )
                    );
                    break;

                case ITEM:
                    FrameLayout container2 = $binding.container;
                    Intrinsics.checkNotNullExpressionValue(container2, "nativeContainer");
                    ViewVisibility.setHorizontalMargins(
                            container2,
                            $this_adapterDelegate
                                    .getContext()
                                    .getResources()
                                    .getDimensionPixelOffset(
                                            app.R.dimen.smallSpacing
                                    )
                    );
                    break;

                default:
                    break;
            }

            ((TextView) maxAdView.findViewById(app.R.id.nativeAdTitle)).setSelected(true);
            ((TextView) maxAdView.findViewById(app.R.id.nativeAdAdvertiser))
                    .setSelected(true);
            ((TextView) maxAdView.findViewById(app.R.id.nativeAdBody)).setSelected(true);
            return;
        }
    }

    @Override
    public Object invoke(Object payload) {
        bindPayload((List) payload);
        return Unit.INSTANCE;
    }

}
