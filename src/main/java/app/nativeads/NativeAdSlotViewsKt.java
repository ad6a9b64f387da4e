/*
 * Builds native ad views for the slot layout and supplies the list delegate for NativeAdSlotItem
 * rows. createAdapterDelegate ties together the row layout, the item-type check,
 * NativeAdSlotBinder and the inflater. createNativeAdView and applyMediaAspectRatio are called
 * from the bind action while it fills a row.
 */
package app.nativeads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.R;

import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import ku.b_2;

import kotlin.math.MathKt;

public abstract class NativeAdSlotViewsKt {
    private static final void setHeightByAspectRatio(View $this$setHeightByAspectRatio, float aspectRatio) {
        // A zero ratio would divide by zero, so the view keeps its current height.
        if (aspectRatio == 0.0f) {
            return;
        }

        int displayWidth =
                $this$setHeightByAspectRatio.getContext().getResources().getDisplayMetrics().widthPixels;
        // The height is a third of the screen width divided by the ratio, then rounded. For a
        // width of 1080 px and a ratio of 1.5, that is 360 / 1.5 = 240 px.
        int height = MathKt.roundToInt((float) displayWidth / 3.0f / aspectRatio);
        ViewGroup.LayoutParams params = $this$setHeightByAspectRatio.getLayoutParams();
        params.height = height;
        $this$setHeightByAspectRatio.setLayoutParams(params);
    }

    /**
     * Maps each ad asset to its id in the slot layout, including the star-rating container that
     * the bind action checks for before reusing a view.
     */
    private static final MaxNativeAdView buildNativeAdView(Context $this$buildNativeAdView) {
        MaxNativeAdViewBinder binder =
                new MaxNativeAdViewBinder.Builder(R.layout.native_ad_slot_view)
                                         .setTitleTextViewId(R.id.nativeAdSlotTitle)
                                         .setBodyTextViewId(R.id.nativeAdSlotBody)
                                         .setAdvertiserTextViewId(R.id.nativeAdSlotAdvertiser)
                                         .setMediaContentViewGroupId(R.id.nativeAdSlotMedia)
                                         .setOptionsContentViewGroupId(R.id.nativeAdSlotOptionsView)
                                         .setCallToActionButtonId(R.id.nativeAdSlotCallToAction)
                                         .setStarRatingContentViewGroupId(R.id.nativeAdSlotStarRating)
                                         .build();
        return new MaxNativeAdView(binder, $this$buildNativeAdView);
    }

    public static final void applyMediaAspectRatio(View $this$applyMediaAspectRatio, float aspectRatio) {
        setHeightByAspectRatio($this$applyMediaAspectRatio, aspectRatio);
    }

    public static final MaxNativeAdView createNativeAdView(Context $this$createNativeAdView) {
        return buildNativeAdView($this$createNativeAdView);
    }

    public static final b_2 createAdapterDelegate() {
        return new lu.b_2(R.layout.list_item_native_ad,
                                          NativeAdSlotViewsKt::createAdapterDelegate$lambda$0,
                                          NativeAdSlotBinder.INSTANCE, NativeAdSlotViewInflater.INSTANCE);
    }

    /**
     * Claims only NativeAdSlotItem rows; the list and position arguments are not consulted.
     */
    private static final Boolean createAdapterDelegate$lambda$0(Object item, Object items, Object position) {
        return item instanceof NativeAdSlotItem;
    }
}
