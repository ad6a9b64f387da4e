/*
 * Dagger factory that builds a NoteRepository from a w_2 and a PortfolioSection. Each get() call
 * asks both providers for a value, casts them and passes them to createGroup, so every call yields
 * a new repository.
 */
package app.notes4;

import account2.PortfolioSection;

import app.reactive.w_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteGroupProvider implements Factory {
	private final Provider firstSource;

	private final Provider secondSource;

	public FavoriteGroupProvider(Provider firstSource, Provider secondSource) {
		this.firstSource = firstSource;
		this.secondSource = secondSource;
	}

	public static FavoriteGroupProvider create(Provider firstSource,
			Provider secondSource) {
		return new FavoriteGroupProvider(firstSource, secondSource);
	}

	public static NoteRepository createGroup(w_2 source,
			PortfolioSection section) {
		return new NoteRepository(source, section);
	}

	@Override
	public NoteRepository get() {
		// The casts throw ClassCastException if either provider supplies a value of another type.
		return createGroup((w_2) firstSource.get(), (PortfolioSection) secondSource.get());
	}
}
