package com.velleto.investgeros.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.charts.CombinedChart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The price chart. Besides the chart's own gestures it reports every finger move to the move
 * listener, and tells the distance listener once per touch when the finger has moved farther
 * than the touch slop from where it went down.
 */
public final class ExtendedCombinedChart extends CombinedChart {
    private final int touchSlop;
    private float downX;
    private float downY;
    private boolean distanceArchived;
    private Function0<Unit> moveDistanceArchivedListener;
    private Function1<MotionEvent, Unit> moveListener;

    public ExtendedCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMoveDistanceArchivedListener(Function0<Unit> listener) {
        moveDistanceArchivedListener = listener;
    }

    public void setMoveListener(Function1<MotionEvent, Unit> listener) {
        moveListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                distanceArchived = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!distanceArchived && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    distanceArchived = true;
                    if (moveDistanceArchivedListener != null) moveDistanceArchivedListener.invoke();
                }
                if (moveListener != null) moveListener.invoke(event);
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
