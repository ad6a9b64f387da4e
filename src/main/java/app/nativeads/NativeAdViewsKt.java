/*
 * Builds native ad views for the channel layout and supplies the list delegate for NativeAdItem
 * rows. The delegate combines the row layout, an item-type check, NativeAdBinder and
 * NativeAdViewInflater.
 */
package app.nativeads;

import android.content.Context;

import app.R;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import ku.b_2;

public abstract class NativeAdViewsKt {
    private static final MaxNativeAdView buildNativeAdView(Context $this$buildNativeAdView) {
        // Binds the title, body, advertiser, media, options and call-to-action ids. Unlike the
        // slot layout there is no star-rating container, and the bind action reuses any view
        // carrying nativeAdViewId.
        final MaxNativeAdViewBinder binder =
                new MaxNativeAdViewBinder.Builder(R.layout.native_ad_channel)
                                         .setTitleTextViewId(R.id.nativeAdTitle)
                                         .setBodyTextViewId(R.id.nativeAdBody)
                                         .setAdvertiserTextViewId(R.id.nativeAdAdvertiser)
                                         .setMediaContentViewGroupId(R.id.nativeAdMedia)
                                         .setOptionsContentViewGroupId(R.id.nativeAdOptionsView)
                                         .setCallToActionButtonId(R.id.nativeAdCallToAction)
                                         .build();
        return new MaxNativeAdView(binder, $this$buildNativeAdView);
    }

    public static final MaxNativeAdView createNativeAdView(Context $this$createNativeAdView) {
        return buildNativeAdView($this$createNativeAdView);
    }

    public static final b_2 createAdapterDelegate() {
        // The row is inflated from list_item_native_ad, the same layout the slot delegate uses;
        // the native ad view is added into it later, at bind time.
        return new lu.b_2(
                R.layout.list_item_native_ad,
                NativeAdViewsKt::createAdapterDelegate$lambda$0,
                NativeAdBinder.INSTANCE,
                NativeAdViewInflater.INSTANCE
        );
    }

    private static final Boolean createAdapterDelegate$lambda$0(Object item, Object items, Object position) {
        // Matches only NativeAdItem rows, ignoring the list and position arguments.
        return item instanceof NativeAdItem;
    }
}
