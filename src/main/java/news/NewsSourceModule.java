/*
 * Binds NewsSource to CompositeNewsSource by returning the given instance unchanged.
 */
package news;

import dy.Intrinsics;

public final class NewsSourceModule {
    public final NewsSource provideNewsSource(CompositeNewsSource impl) {
        Intrinsics.g(impl, "impl");
        return impl;
    }
}
