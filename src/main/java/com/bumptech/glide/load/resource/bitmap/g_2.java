// com.bumptech.glide.load.resource.bitmap.g_2 stands for com.bumptech.glide.load.resource.bitmap.BitmapResource; d = obtain.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class g_2 {
    private g_2() {
    }

    public static BitmapResource d(Bitmap bitmap, BitmapPool bitmapPool) {
        return BitmapResource.obtain(bitmap, bitmapPool);
    }
}
