package app.gif;

/**
 * A decoder for decoding a frame from a Gif.
 */
public final class GifFrameDecoder implements loader.ResourceDecoder {
  private final pool.BitmapPool bitmapPool;

  public GifFrameDecoder(pool.BitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
  }

  @Override
  public boolean canDecode(Object source, loader.Options options) {
    return canDecodeFrame((gifdecoder.GifDecoder) source, options);
  }

  @Override
  public resource.Resource decode(Object source, int outWidth, int outHeight, loader.Options options) {
    return decodeFrame((gifdecoder.GifDecoder) source, outWidth, outHeight, options);
  }

  public resource.Resource decodeFrame(gifdecoder.GifDecoder source, int outWidth, int outHeight, loader.Options options) {
    // Decodes whichever frame the source yields next; the requested size and options are not used.
    return com.bumptech.glide.load.resource.bitmap.g_2.d(source.getNextFrame(), bitmapPool);
  }

  public boolean canDecodeFrame(gifdecoder.GifDecoder source, loader.Options options) {
    // Accepts every source; the only type check is the cast in canDecode, which throws for any
    // non-GifDecoder input.
    return true;
  }
}
