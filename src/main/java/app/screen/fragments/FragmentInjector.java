package app.screen.fragments;

import app.viewmodel.ViewModelFactory;

public abstract class FragmentInjector {
    /**
     * Writes the field directly, so viewModelFactory on EvnoNixFragment must stay visible to
     * this package.
     */
    public static void injectListener(EvnoNixFragment target, ViewModelFactory viewModelFactory) {
        target.viewModelFactory = viewModelFactory;
    }
}
