/*
 * Supplies the dashboard of whichever two-cell portfolio item the holder currently has, for the
 * pre-draw action.
 */
package app.dashboard;

import androidx.annotation.NonNull;

import app.dashboard2.Dashboard;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import lu.AdapterDelegateViewHolder;

final class Portfolio2CellsSupplier extends Lambda<Dashboard> implements Function0<Dashboard> {
    final AdapterDelegateViewHolder viewHolder;

    Portfolio2CellsSupplier(AdapterDelegateViewHolder viewHolder) {
        super(0);
        this.viewHolder = viewHolder;
    }

    @NonNull
    @Override
    public final Dashboard invoke() {
        // Throws ClassCastException if the holder's item is of another type.
        return ((DashboardPortfolio2CellsField) viewHolder.getItem()).getDashboard();
    }
}
