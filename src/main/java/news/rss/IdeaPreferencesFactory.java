/*
 * Each get call pulls a Context from the held mx.a_2 provider and builds a new IdeaPreferences, so
 * nothing is cached here.
 */
package news.rss;

import android.content.Context;

public final class IdeaPreferencesFactory implements dv.d_2 {

    private final mx.a_2 provider;

    public IdeaPreferencesFactory(mx.a_2 provider) {
        this.provider = provider;
    }

    public static IdeaPreferencesFactory create(mx.a_2 provider) {
        return new IdeaPreferencesFactory(provider);
    }

    public static IdeaPreferences createIdeaPreferences(Context context) {
        return new IdeaPreferences(context);
    }

    @Override
    public IdeaPreferences get() {
        return createIdeaPreferences((Context) this.provider.get());
    }
}
