// valnoria.Bound stands for com.bumptech.glide.util.MultiClassKey.
package valnoria;

/**
 * A Glide MultiClassKey that is built either empty or from three classes at once.
 */
public class Bound extends com.bumptech.glide.util.MultiClassKey {
    public Bound() {
    }

    public Bound(Class<?> first, Class<?> second, Class<?> third) {
        super(first, second, third);
    }
}
