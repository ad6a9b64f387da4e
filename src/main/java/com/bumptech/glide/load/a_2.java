// com.bumptech.glide.load.a_2 stands for com.bumptech.glide.load.ImageHeaderParserUtils; f = getType(parsers, stream, pool).
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static ImageHeaderParser.ImageType f(List<ImageHeaderParser> parsers, InputStream is, ArrayPool arrayPool)
            throws IOException {
        return ImageHeaderParserUtils.getType(parsers, is, arrayPool);
    }
}
