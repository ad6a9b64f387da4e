/*
 * Dagger factory for RemoteProductSource that needs no inputs. One shared factory instance is
 * created by the holder class on the first getInstance call, while every get returns a new parser.
 */
package app.products;

import dagger.internal.Factory;

public final class RemoteConfigParserFactory implements Factory<RemoteProductSource> {

    private static abstract class SingletonHolder {
        private static final RemoteConfigParserFactory INSTANCE = new RemoteConfigParserFactory();

        static RemoteConfigParserFactory instance() {
            return INSTANCE;
        }
    }

    public static RemoteConfigParserFactory getInstance() {
        return SingletonHolder.instance();
    }

    public static RemoteProductSource newParser() {
        return new RemoteProductSource();
    }

    @Override
    public RemoteProductSource get() {
        return newParser();
    }
}
