/*
 * Builds a fixed two-element array of adapter delegates: the native ad view delegate first, then
 * the native ad slot view delegate.
 */
package ads;

import app.nativeads.NativeAdSlotViewsKt;
import app.nativeads.NativeAdViewsKt;

import ku.b_2;

public abstract class AdProviders {
  public static final b_2[] createAdapterDelegates() {
    return new b_2[] { NativeAdViewsKt.createAdapterDelegate(), NativeAdSlotViewsKt.createAdapterDelegate() };
  }
}
