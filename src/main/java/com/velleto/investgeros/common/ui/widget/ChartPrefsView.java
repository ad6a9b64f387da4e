/*
 * Builds a row of three buttons that picks a chart's range, interval and type. A range or interval
 * click builds a popup menu from the enum's values() array and hands the picked constant to the
 * matching listener. A type click hands over the opposite of the type stored by the last
 * setChartLineType call. Nothing here writes a button label in reply to a click, so the owner must
 * call the setters for a choice to show.
 */
package com.velleto.investgeros.common.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import app.binding2.ViewChartPrefsBinding;
import app.market.ChartType;
import app.market.Period;
import app.market.TimeFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The chart's settings bar: the interval and range buttons show the chosen value and offer every
 * value in a menu; the type button shows the current chart type and switches to the other one.
 * Choices go to the listeners; the shown values change only through the setters.
 */
public final class ChartPrefsView extends FrameLayout {
    private final ViewChartPrefsBinding binding;
    /**
     * Starts as LINE, so before any setChartLineType call the type button sends LINE.opposite().
     */
    private ChartType chartLineType = ChartType.LINE;
    /**
     * Each listener may stay null; every call site checks for null before invoking.
     */
    private Function1<Period, Unit> onRangeChanged;
    private Function1<TimeFrame, Unit> onIntervalChanged;
    private Function1<ChartType, Unit> onChartLineTypeChanged;

    public ChartPrefsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachment to this view, so the binding's views become children of this
        // FrameLayout.
        binding = ViewChartPrefsBinding.inflate(LayoutInflater.from(context), this, true);
        // The lambda reads the listener field only when clicked, so a listener set after
        // construction is still the one used.
        binding.rangeButton.setOnClickListener(v -> showMenu(Period.values(), onRangeChanged));
        binding.intervalButton.setOnClickListener(v -> showMenu(TimeFrame.values(), onIntervalChanged));
        binding.typeButton.setOnClickListener(v -> {
            if (onChartLineTypeChanged != null) onChartLineTypeChanged.invoke(chartLineType.opposite());
        });
    }

    /**
     * Each item's id and order are the constant's ordinal, which keeps declaration order and lets
     * the click map an id back to values[id]. For example, the third constant gets id 2 and the
     * click returns values[2]. This works only because values is the full values() array, whose
     * index equals the ordinal.
     */
    private <T extends Enum<T>> void showMenu(T[] values, Function1<T, Unit> listener) {
        PopupMenu menu = new PopupMenu(getContext(), binding.rangeButton);
        for (T value : values) {
            menu.getMenu().add(0, value.ordinal(), value.ordinal(), aliasOf(value));
        }
        menu.setOnMenuItemClickListener(item -> {
            // With no listener the pick does nothing, yet returning true still marks the click as
            // handled.
            if (listener != null) listener.invoke(values[item.getItemId()]);
            return true;
        });
        menu.show();
    }

    /**
     * Any value that is not a Period is cast to TimeFrame, so only these two enums may be passed
     * to showMenu.
     */
    private int aliasOf(Enum<?> value) {
        return value instanceof Period ? ((Period) value).getStringResAlias() : ((TimeFrame) value).getStringResAlias();
    }

    public void setRange(Period range) {
        binding.rangeButton.setText(range.getStringResAlias());
    }

    public void setInterval(TimeFrame interval) {
        binding.intervalButton.setText(interval.getStringResAlias());
    }

    /**
     * The only setter that keeps state: the stored type decides what the next type-button click
     * sends.
     */
    public void setChartLineType(ChartType type) {
        chartLineType = type;
        binding.typeButton.setText(type.getStringResAlias());
        binding.typeButton.setIconResource(type.getIconResId());
    }

    public void setOnRangeChanged(Function1<Period, Unit> listener) {
        onRangeChanged = listener;
    }

    public void setOnIntervalChanged(Function1<TimeFrame, Unit> listener) {
        onIntervalChanged = listener;
    }

    public void setOnChartLineTypeChanged(Function1<ChartType, Unit> listener) {
        onChartLineTypeChanged = listener;
    }
}
