/*
 * Hands out one shared factory, but every get call builds a new IdeaCacheRepository.
 */
package news.rss;

public final class IdeaCacheRepositoryFactory implements dv.d_2 {

    public static IdeaCacheRepositoryFactory create() {
        return Holder.INSTANCE;
    }

    public static IdeaCacheRepository createIdeaCacheRepository() {
        return new IdeaCacheRepository();
    }

    @Override
    public IdeaCacheRepository get() {
        return createIdeaCacheRepository();
    }

    private static abstract class Holder {
        /**
         * Created when Holder is first touched, which happens on the first create call.
         */
        private static final IdeaCacheRepositoryFactory INSTANCE = new IdeaCacheRepositoryFactory();
    }
}
