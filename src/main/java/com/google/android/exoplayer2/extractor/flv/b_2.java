// com.google.android.exoplayer2.extractor.flv.FlvExtractor.FACTORY's body: one new FlvExtractor.
package com.google.android.exoplayer2.extractor.flv;

import com.google.android.exoplayer2.extractor.Extractor;

public final class b_2 {
    private b_2() {
    }

    public static Extractor[] c() {
        return FlvExtractor.FACTORY.createExtractors();
    }
}
