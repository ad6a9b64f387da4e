/*
 * Supplies extractors to the player, and both entry points end up returning the array from
 * b_2.c().
 */
package app.media.flv;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.b_2;

import java.util.List;
import java.util.Map;

/**
 * Factory for the FLV extractor.
 */
public final class FlvExtractorFactory implements ExtractorsFactory {

  @Override
  public Extractor[] createExtractors(Uri uri,
                                                  Map<String, List<String>> responseHeaders) {
    // The interface default ignores uri and responseHeaders and calls createExtractors(), so the
    // result matches the no-argument form.
    return ExtractorsFactory.super.createExtractors(uri, responseHeaders);
  }

  @Override
  public Extractor[] createExtractors() {
    return b_2.c();
  }
}
