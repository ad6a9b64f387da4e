/*
 * Draws a Drawable in place of a run of text, and subclasses supply that Drawable through
 * createDrawable. getSize and draw share one cached Drawable that is held only weakly, so it is
 * rebuilt after being collected. Subclasses must set its bounds, because both the width and the
 * placement come from getBounds.
 */
package app.ui.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import java.lang.ref.WeakReference;

public abstract class DrawableSpan extends ReplacementSpan {

    private WeakReference drawableRef;
    // 0: bottom, 1: baseline, 2: vertically centered in the line
    protected final int alignment = 2;

    private final Drawable getCachedDrawable() {
        Drawable drawable;
        WeakReference weakReference = drawableRef;
        if (weakReference != null) {
            drawable = (Drawable) weakReference.get();
        } else {
            drawable = null;
        }
        if (drawable == null) {
            drawable = createDrawable();
            drawableRef = new WeakReference(drawable);
        }
        return drawable;
    }

    public abstract Drawable createDrawable();

    @Override
    public void draw(Canvas canvas, CharSequence charSequence, int start, int end, float cx, int top, int cy, int bottom, Paint paint) {
        Drawable cachedDrawable = getCachedDrawable();
        canvas.save();
        // With alignment fixed at 2 the centered branch always runs: for example, top 0, bottom 40
        // and a drawable 20 high give a translation of 0 + 20 - 10 = 10.
        int i = bottom - cachedDrawable.getBounds().bottom;
        int i2 = this.alignment;
        if (i2 == 1) {
            i -= paint.getFontMetricsInt().descent;
        } else if (i2 == 2) {
            i = top + ((bottom - top) / 2) - (cachedDrawable.getBounds().height() / 2);
        }
        canvas.translate(cx, i);
        cachedDrawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fmi) {
        Rect bounds = getCachedDrawable().getBounds();
        if (fmi != null) {
            // Ascent and top are set to minus the drawable's bottom bound so the line is tall
            // enough for it, and the reported width is bounds.right.
            fmi.ascent = -bounds.bottom;
            fmi.descent = 0;
            fmi.top = -bounds.bottom;
            fmi.bottom = 0;
        }
        return bounds.right;
    }
}
