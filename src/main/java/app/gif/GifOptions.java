/*
 * Declares two memory options for GIF loading, defaulting to DecodeFormat.DEFAULT and to animation
 * enabled; StreamGifDecoder declines every stream once DISABLE_ANIMATION is true.
 */
package app.gif;

public abstract class GifOptions {
  public static final com.bumptech.glide.load.Option DECODE_FORMAT =
      com.bumptech.glide.load.Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          com.bumptech.glide.load.DecodeFormat.DEFAULT);
  public static final com.bumptech.glide.load.Option DISABLE_ANIMATION =
      com.bumptech.glide.load.Option.memory(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
