/*
 * A single shared instance behind a private constructor that turns a symbol string into a Fragment
 * by delegating to the companion of EvnoNixFragment.
 */
package app.screen.fragments;

import androidx.fragment.app.Fragment;

import dy.s_2;

public final class SymbolFragmentFactory {
    public static final SymbolFragmentFactory instance = new SymbolFragmentFactory();

    private SymbolFragmentFactory() {
    }

    /**
     * symbol goes through s_2.g before being handed to EvnoNixFragment.Companion.
     */
    public final Fragment createFragment(String symbol) {
        s_2.g(symbol, "symbol");
        return EvnoNixFragment.Companion.newInstanceForSymbol(symbol);
    }
}
