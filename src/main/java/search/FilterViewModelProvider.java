/*
 * Dagger factory that builds a new FilterViewModel from the Context its provider supplies on every
 * get() call. createViewModel builds one directly from a given Context without going through the
 * provider.
 */
package search;

import android.content.Context;

import com.velleto.investgeros.screens.search.ui.viewmodel.FilterViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModelProvider implements Factory {
	private final Provider contextProvider;

	public FilterViewModelProvider(Provider contextProvider) {
		this.contextProvider = contextProvider;
	}

	public static FilterViewModelProvider create(Provider contextProvider) {
		return new FilterViewModelProvider(contextProvider);
	}

	public static FilterViewModel createViewModel(Context context) {
		return new FilterViewModel(context);
	}

	@Override
	public FilterViewModel get() {
		// The cast fails if the provider yields something other than a Context.
		return createViewModel((Context) contextProvider.get());
	}
}
