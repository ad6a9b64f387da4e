// load.Bound stands for com.bumptech.glide.load.ResourceEncoder.
package load;

public interface Bound<T> extends com.bumptech.glide.load.ResourceEncoder<T> {
}
