/*
 * Produces one image resource per call from a Glide GifDecoder: the generic handles and decode
 * entry points cast their source to GifDecoder and forward to canDecodeFrame and decodeFrame.
 */
package app.gif;

/**
 * A decoder for decoding a frame from a Gif.
 */
public final class GifFrameDecoder implements com.bumptech.glide.load.ResourceDecoder {
  private final com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

  public GifFrameDecoder(com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean handles(Object source, com.bumptech.glide.load.Options options) {
    return canDecodeFrame((com.bumptech.glide.gifdecoder.GifDecoder) source, options);
  }

  @Override
  public com.bumptech.glide.load.engine.Resource decode(Object source, int outWidth, int outHeight, com.bumptech.glide.load.Options options) {
    return decodeFrame((com.bumptech.glide.gifdecoder.GifDecoder) source, outWidth, outHeight, options);
  }

  public com.bumptech.glide.load.engine.Resource decodeFrame(com.bumptech.glide.gifdecoder.GifDecoder source, int outWidth, int outHeight, com.bumptech.glide.load.Options options) {
    // Size and options are ignored; getNextFrame's bitmap and the pool go to g_2.d, and its result
    // is returned.
    return com.bumptech.glide.load.resource.bitmap.g_2.d(source.getNextFrame(), bitmapPool);
  }

  public boolean canDecodeFrame(com.bumptech.glide.gifdecoder.GifDecoder source, com.bumptech.glide.load.Options options) {
    // Every GifDecoder is accepted whatever the options, so handles returns true once its cast
    // succeeds.
    return true;
  }
}
