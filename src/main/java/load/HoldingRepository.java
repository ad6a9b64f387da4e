// load.HoldingRepository stands for com.bumptech.glide.load.Encoder (the data encoders that app.registry.TypeRegistry keeps).
package load;

public interface HoldingRepository<T> extends com.bumptech.glide.load.Encoder<T> {
}
