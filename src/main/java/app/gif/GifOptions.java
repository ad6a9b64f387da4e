package app.gif;

public abstract class GifOptions {
  /**
   * These keys are fixed strings, so renaming one stops it matching option values stored under the
   * old key.
   */
  public static final loader.Option DECODE_FORMAT =
      loader.Option.withDefault(
          "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
          loader.DecodeFormat.DEFAULT);
  public static final loader.Option DISABLE_ANIMATION =
      loader.Option.withDefault(
          "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", Boolean.FALSE);
}
