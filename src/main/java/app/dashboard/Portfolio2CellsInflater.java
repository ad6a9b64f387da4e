/*
 * Inflates a layout resource into a new view for a given parent, and shares one static instance.
 */
package app.dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class Portfolio2CellsInflater extends Lambda<View> implements Function2<ViewGroup, Integer, View> {
    public static final Portfolio2CellsInflater INSTANCE = new Portfolio2CellsInflater();

    public Portfolio2CellsInflater() {
        super(2);
    }

    @NonNull
    @Override
    public View invoke(@NonNull ViewGroup parent, Integer layoutRes) {
        // attachToRoot is false, so the parent supplies layout params and the adapter attaches the
        // view itself.
        return LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
    }
}
