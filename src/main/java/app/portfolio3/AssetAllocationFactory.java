/*
 * Builds AssetAllocationLabeler instances from AssetAllocationPrefs. The prefs are read from the
 * held provider on every get and passed to newInstance, so each get returns a new labeler.
 */
package app.portfolio3;

import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs;

import dv.d_2;
import mx.a_2;

public final class AssetAllocationFactory implements d_2<AssetAllocationLabeler> {
  private final a_2<AssetAllocationPrefs> provider;
  public AssetAllocationFactory(a_2<AssetAllocationPrefs> provider) {
    this.provider = provider;
  }
  public static AssetAllocationFactory create(a_2<AssetAllocationPrefs> provider) {
    return new AssetAllocationFactory(provider);
  }
  /**
   * Lets a caller that already has the prefs build a labeler without going through a provider.
   */
  public static AssetAllocationLabeler newInstance(AssetAllocationPrefs assetAllocationPrefs) {
    return new AssetAllocationLabeler(assetAllocationPrefs);
  }
  public AssetAllocationLabeler get() {
    return newInstance(provider.get());
  }
}
