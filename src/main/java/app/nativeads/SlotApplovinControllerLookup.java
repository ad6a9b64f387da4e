/*
 * Finds the AppLovin controller for a slot-style ad row. From the row's context it takes the
 * application context, and returns the controller only when the application is an AdHost whose
 * controller is an ApplovinAdsController. Otherwise it returns null, which makes the bind action
 * hide the card.
 */
package app.nativeads;

import android.content.Context;

import com.velleto.investgeros.ads.ApplovinAdsController;
import lu.AdapterDelegateViewHolder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ads2.AdController;
import app.ads2.AdHost;

final class SlotApplovinControllerLookup extends Lambda implements Function0 {
    final AdapterDelegateViewHolder $this_adapterDelegate;

    SlotApplovinControllerLookup(AdapterDelegateViewHolder $receiver) {
        super(0);
        $this_adapterDelegate = $receiver;
    }

    @Override
    public final ApplovinAdsController invoke() {
        Context applicationContext = $this_adapterDelegate.getContext().getApplicationContext();
        AdHost adHost =
                applicationContext instanceof AdHost ? (AdHost) applicationContext : null;
        AdController adController = adHost != null ? adHost.getAdController() : null;
        return adController instanceof ApplovinAdsController ? (ApplovinAdsController) adController : null;
    }
}
