package app.chart3;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws a buy or sell marker at a transaction's point on the price chart: a buy marker hangs
 * below the point and a sell marker stands above it.
 */
public final class ChartPointRenderer implements IShapeRenderer {
    private final Drawable drawable;
    private final boolean isBuy;

    public ChartPointRenderer(Context context, int drawableRes, boolean isBuy) {
        this.drawable = ContextCompat.getDrawable(context, drawableRes);
        this.isBuy = isBuy;
    }

    @Override
    public void renderShape(Canvas c, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {
        if (drawable == null) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int left = (int) (posX - width / 2f);
        int top = isBuy ? (int) posY : (int) (posY - height);
        drawable.setBounds(left, top, left + width, top + height);
        drawable.draw(c);
    }
}
