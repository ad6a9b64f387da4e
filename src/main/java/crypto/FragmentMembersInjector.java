/*
 * Sets the injected ViewModelFactory directly on the fragment's field.
 */
package crypto;

import app.viewmodel.ViewModelFactory;

public abstract class FragmentMembersInjector {
    public static void injectViewModelFactory(CryptoFragment fragment, ViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
