/*
 * Gives empty bodies to five OnChartGestureListener callbacks: tap, double tap, fling, scale and
 * translate. Subclasses override only the ones they need. Because the class is abstract, any other
 * listener methods are left for subclasses to implement.
 */
package app.chart3;

import android.view.MotionEvent;

import com.github.mikephil.charting.listener.OnChartGestureListener;

/**
 * This class is used to build custom OnChartGestureListener
 *
 **/
public abstract class ChartGestureAdapter implements OnChartGestureListener {
    @Override
    public void onChartSingleTapped(MotionEvent me) {
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
    }
}
