// okhttp3.MediaType (final, so this holds one): MediaType.get, handed on.
package s10;

import okhttp3.MediaType;

public final class x_2 {

    final MediaType mediaType;

    private x_2(MediaType mediaType) {
        this.mediaType = mediaType;
    }

    /** get */
    public static x_2 e(String mediaType) {
        return new x_2(MediaType.get(mediaType));
    }

    @Override
    public String toString() {
        return mediaType.toString();
    }
}
