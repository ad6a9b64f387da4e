/*
 * Implementation of u2.k_2 that leaves its input untouched: b returns the given resource whatever
 * width and height are requested, and a adds nothing to the digest. Callers share one instance,
 * reached through get.
 */
package app.image;

import android.content.Context;

import java.security.MessageDigest;

public final class IdentityTransform implements u2.k_2 {

    /**
     * INSTANCE is declared as u2.k_2, so get has to cast it back to IdentityTransform.
     */
    private static final u2.k_2 INSTANCE = new IdentityTransform();


    private IdentityTransform() {
    }

    /**
     * Returns the shared {@code IdentityTransform} instance.
     */
    public static IdentityTransform get() {
        return (IdentityTransform) INSTANCE;
    }

    @Override
    public void a(MessageDigest messageDigest) {
    }

    @Override
    public w2.c_2 b(Context context, w2.c_2 resource, int outWidth, int outHeight) {
        return resource;
    }
}
