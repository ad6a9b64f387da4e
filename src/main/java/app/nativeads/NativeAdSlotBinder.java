/*
 * Prepares each slot-style native-ad holder once. It binds the card layout, creates a lazy
 * SlotApplovinControllerLookup for it and registers NativeAdSlotBindPayloadAction to do the work
 * of every bind.
 */
package app.nativeads;

import com.velleto.investgeros.ads.ApplovinAdsController;
import lu.AdapterDelegateViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import app.ui.card.MaterialCardBinding;

final class NativeAdSlotBinder extends Lambda implements Function1 {
    public static final NativeAdSlotBinder INSTANCE = new NativeAdSlotBinder();

    NativeAdSlotBinder() {
        super(1);
    }

    /**
     * Unwraps the lazy controller. The lookup runs on the first call only, and its result, null
     * included, is kept for later calls.
     */
    public static final ApplovinAdsController getController(Lazy controller$delegate) {
        return getController$lambda$1(controller$delegate);
    }

    private static final ApplovinAdsController getController$lambda$1(Lazy controller$delegate) {
        return (ApplovinAdsController) controller$delegate.getValue();
    }

    public final void setUp(AdapterDelegateViewHolder $this$adapterDelegate) {
        Intrinsics.checkNotNullParameter($this$adapterDelegate, "$this$adapterDelegate");
        MaterialCardBinding binding = MaterialCardBinding.bind($this$adapterDelegate.itemView);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
        // A separate lazy per holder, so each holder searches the application context once and
        // keeps the answer for all its binds.
        Lazy controller$delegate =
                LazyKt.lazy(new SlotApplovinControllerLookup($this$adapterDelegate));
        $this$adapterDelegate.bind(
                new NativeAdSlotBindPayloadAction(
                        $this$adapterDelegate,
                        binding,
                        controller$delegate
                )
        );
    }

    @Override
    public Object invoke(Object holder) {
        setUp((AdapterDelegateViewHolder) holder);
        return Unit.INSTANCE;
    }

}
