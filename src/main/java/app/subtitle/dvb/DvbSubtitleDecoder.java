/*
 * Decodes subtitle samples with one DvbParser, sized from the initialization data, and wraps each
 * parse result in a DvbSubtitle.
 */
package app.subtitle.dvb;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.text.SimpleSubtitleDecoder;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.List;

public final class DvbSubtitleDecoder  extends SimpleSubtitleDecoder {

  private final DvbParser parser;

  public DvbSubtitleDecoder(@NonNull List<byte[]> initializationData) {
    super("DvbDecoder");
    // Only the first initialization entry is used, and an empty list throws here.
    ParsableByteArray initializationByteBuffer = new ParsableByteArray(
        initializationData.get(0)
    );
    // Two successive M() calls give the width and then the height, so this order must be kept.
    final var width = initializationByteBuffer.M();
    final var height = initializationByteBuffer.M();
    parser = new DvbParser(width, height);
  }

  @Override
  protected Subtitle decode(byte[] data, int limit, boolean reset) {
    // When reset is set, the parser is reset before this sample is decoded.
    if  (reset) {
      parser.reset();
    }
    return new DvbSubtitle(
        parser.decode(
            data,
            limit
        )
    );
  }
}
