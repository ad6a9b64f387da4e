/*
 * Span-size lookup for a GridLayoutManager that gives each position the span count returned by the
 * item's getViewType, or 4 when the adapter has no DashboardFieldBase there.
 */
package app.ui.mapping;

import androidx.recyclerview.widget.GridLayoutManager;

import app.dashboard.DashboardFieldBase;

import dy.s_2;

public final class MappingSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private final MappingListAdapter adapter;

    public MappingSpanSizeLookup(MappingListAdapter adapter) {
        super();
        s_2.g(adapter, "adapter");
        this.adapter = adapter;
    }

    @Override
    public int getSpanSize(int position) {
        DashboardFieldBase itemAt = this.adapter.getItemAt(position);
        return itemAt != null ? itemAt.getViewType() : 4;
    }
}
