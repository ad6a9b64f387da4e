/*
 * Builds a NewsNavigator from one provider, whose value get() casts to NavigationHost on every
 * call, so each call returns a new navigator; a provider of another type makes the cast throw.
 */
package app.screen.fragments;

import app.navigation4.NavigationHost;

import dv.d_2;

import mx.a_2;

public final class ScreenFactory implements d_2 {
    private final a_2 repoProvider;

    public ScreenFactory(a_2 repoProvider) {
        this.repoProvider = repoProvider;
    }

    public static ScreenFactory create(a_2 repoProvider) {
        return new ScreenFactory(repoProvider);
    }

    public static NewsNavigator newInstance(NavigationHost repo) {
        return new NewsNavigator(repo);
    }

    @Override
    public NewsNavigator get() {
        return newInstance((NavigationHost) this.repoProvider.get());
    }
}
