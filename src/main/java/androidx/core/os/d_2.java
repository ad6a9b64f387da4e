// androidx.core.os.d_2 stands for androidx.core.os.BundleKt: a(pairs) is bundleOf(pairs).
package androidx.core.os;

import android.os.Bundle;

import kotlin.Pair;

public final class d_2 {
    private d_2() {
    }

    @SafeVarargs
    public static Bundle a(Pair<String, ? extends Object>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
