/*
 * Dagger factory that builds a new AnnualReportPrefs from the Context its provider supplies on
 * every get() call. createPrefs builds one directly from a given Context without going through the
 * provider.
 */
package telnolio;

import android.content.Context;

import com.velleto.investgeros.portfolio.revenue.data.AnnualReportPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnnualReportPrefsProvider implements Factory {
	private final Provider contextProvider;

	public AnnualReportPrefsProvider(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static AnnualReportPrefsProvider create(Provider contextProvider) {
		return new AnnualReportPrefsProvider(contextProvider);
	}

	public static AnnualReportPrefs createPrefs(Context context) {
		return new AnnualReportPrefs(context);
	}

	@Override
	public AnnualReportPrefs get() {
		// The cast fails if the provider yields something other than a Context.
		return createPrefs((Context) contextProvider.get());
	}
}
