/*
 * Each get call wraps the held mx.a_2 provider with dv.c_2.a and passes the result to a new
 * RssFeedRepository.
 */
package news.rss;

public final class IdeaRepositoryFactory implements dv.d_2 {

    private final mx.a_2 provider;

    public IdeaRepositoryFactory(mx.a_2 provider) {
        this.provider = provider;
    }

    public static IdeaRepositoryFactory create(mx.a_2 provider) {
        return new IdeaRepositoryFactory(provider);
    }

    public static RssFeedRepository createRepository(av.a_2 lazyDependency) {
        return new RssFeedRepository(lazyDependency);
    }

    @Override
    public RssFeedRepository get() {
        return createRepository(dv.c_2.a(this.provider));
    }
}
