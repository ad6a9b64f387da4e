/*
 * Dagger factory producing AssetAllocationPrefs from an Android context; each get() fetches the
 * context and constructs a new prefs object.
 */
package app.portfolio.allocation;

import android.content.Context;
import com.velleto.investgeros.screens.portfoliodetails.ui.prefs.AssetAllocationPrefs;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssetAllocationPrefsFactory implements Factory {
    private final Provider contextProvider;

    public AssetAllocationPrefsFactory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static AssetAllocationPrefsFactory create(Provider contextProvider) {
        return new AssetAllocationPrefsFactory(contextProvider);
    }

    /**
     * Static form of get() for callers that already have a Context; it does nothing beyond calling
     * the constructor.
     */
    public static AssetAllocationPrefs createPrefs(Context context) {
        return new AssetAllocationPrefs(context);
    }

    @Override
    public AssetAllocationPrefs get() {
        return createPrefs((Context)this.contextProvider.get());
    }
}
