/*
 * Tints an ImageView with one color for every state by replacing its image tint list with a
 * single-color ColorStateList.
 */
package app.ui;

import android.content.res.ColorStateList;
import android.widget.ImageView;

import dy.s_2;

public abstract class ImageViewExtensionsKt {
    public static final void setTint(ImageView $this$setTint, int color) {
        s_2.g($this$setTint, "<this>");
        $this$setTint.setImageTintList(ColorStateList.valueOf(color));
    }
}
