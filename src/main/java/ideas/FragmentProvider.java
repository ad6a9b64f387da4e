/*
 * A single shared factory for the ideas screen, delegating to the companion of IdeasFragment.
 */
package ideas;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentProvider {
    public static final FragmentProvider INSTANCE = new FragmentProvider();
    private FragmentProvider() {
    }

    public final Fragment createFragment(String symbol) {
        // Rejects a null symbol before building a fragment bound to it; createDefaultFragment
        // builds one without a symbol.
        Intrinsics.checkNotNullParameter(symbol, "symbol");
        return IdeasFragment.Companion.createWithSymbol(symbol);
    }

    public final Fragment createDefaultFragment() {
        return IdeasFragment.Companion.create();
    }

}
