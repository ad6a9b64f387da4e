// load.Encoder stands for com.bumptech.glide.load.ResourceDecoder (the decoders that app.registry.EncoderRegistry keeps in buckets).
package load;

public interface Encoder<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
