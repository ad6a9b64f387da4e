/*
 * Interface whose DEFAULT helper's provide always returns null, offering no Provider instance.
 */
package app.provider;

public interface Provider {
    Defaults DEFAULT = Defaults.INSTANCE;

    final class Defaults {
        static final Defaults INSTANCE = new Defaults();

        public final Provider provide() {
            return null;
        }

        private Defaults() {
        }
    }
}
