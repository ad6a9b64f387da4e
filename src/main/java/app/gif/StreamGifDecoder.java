/*
 * Decodes GIF data from an InputStream by reading it fully into a byte array and handing that,
 * wrapped in a ByteBuffer, to the injected buffer-based ResourceDecoder. handles first honors
 * DISABLE_ANIMATION, then requires the header parsers to report a GIF; a failed read is logged and
 * yields a null resource.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * A decoder for decoding GIF data from an {@link InputStream}.
 */
public class StreamGifDecoder implements com.bumptech.glide.load.ResourceDecoder {

  private final List<ImageHeaderParser> parsers;
  private final com.bumptech.glide.load.ResourceDecoder decoder;
  private final com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool;

  public StreamGifDecoder(List<ImageHeaderParser> parsers, com.bumptech.glide.load.ResourceDecoder decoder,
      com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool arrayPool) {
    this.parsers = parsers;
    this.decoder = decoder;
    this.arrayPool = arrayPool;
  }

  @Override
  public boolean handles(Object source, com.bumptech.glide.load.Options options)
      throws IOException {
    return canDecodeStream((InputStream) source, options);
  }

  @Override
  public com.bumptech.glide.load.engine.Resource decode(Object source, int width, int height, com.bumptech.glide.load.Options options)
      throws IOException {
    return decode((InputStream) source, width, height, options);
  }

  public com.bumptech.glide.load.engine.Resource decode(InputStream source, int width, int height, com.bumptech.glide.load.Options options)
      throws IOException {
    byte[] data = readStream(source);
    if (data == null) {
      return null;
    }
    ByteBuffer byteBuffer = ByteBuffer.wrap(data);
    // wrap shares the array without copying and starts at position 0, so the wrapped decoder sees
    // every byte read.
    return decoder.decode(byteBuffer, width, height, options);
  }

  public boolean canDecodeStream(InputStream source, com.bumptech.glide.load.Options options)
      throws IOException {
    // Unset options yield the declared default of false, so animation stays enabled unless a
    // caller sets this.
    if ((Boolean) options.get(GifOptions.DISABLE_ANIMATION)) {
      return false;
    }
    ImageHeaderParser.ImageType type = com.bumptech.glide.load.a_2.f(parsers, source, arrayPool);
    // Only a GIF result from a_2.f over these parsers and this stream lets handles return true.
    return type == ImageHeaderParser.ImageType.GIF;
  }

  private static byte[] readStream(InputStream is) {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(16384 /*16kb*/);
    byte[] buffer = new byte[16384 /*16kb*/];
    try {
      int nRead;
      // Each read copies at most 16384 bytes; a 40,000-byte stream takes at least three reads
      // before -1 ends the loop.
      while ((nRead = is.read(buffer)) != -1) {
        byteArrayOutputStream.write(buffer, 0, nRead);
      }
      byteArrayOutputStream.flush();
    } catch (IOException e) {
      if (Log.isLoggable("StreamGifDecoder", Log.WARN)) {
        Log.w("StreamGifDecoder", "Error reading data from stream", e);
      }
      // decode sees this null and returns null without calling the wrapped decoder.
      return null;
    }
    return byteArrayOutputStream.toByteArray();
  }
}
