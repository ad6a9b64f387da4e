/*
 * Holds the slot index, placement id and style of a slot-style native-ad row, and decides how the
 * list differ matches it against new rows.
 */
package app.nativeads;

import kotlin.jvm.internal.Intrinsics;

import app.ads2.AdStyle;

import app.chips.DiffableItem;

public final class NativeAdSlotItem extends DiffableItem {
    private final int slotIndex;
    private final String placeId;
    private final AdStyle style;

    public NativeAdSlotItem(int slotIndex, String placeId, AdStyle style) {
        Intrinsics.checkNotNullParameter(placeId, "placeId");
        Intrinsics.checkNotNullParameter(style, "style");
        this.slotIndex = slotIndex;
        this.placeId = placeId;
        this.style = style;
    }

    public final int getSlotIndex() {
        return slotIndex;
    }

    public final String getPlaceId() {
        return placeId;
    }

    public final AdStyle getStyle() {
        return style;
    }

    /**
     * Same row means same placement id and same style. The slot index plays no part, so two slots
     * of one placement match.
     */
    @Override
    public boolean isItemSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return (newItem instanceof NativeAdSlotItem)
               && Intrinsics.areEqual(((NativeAdSlotItem) newItem).placeId, this.placeId)
               && ((NativeAdSlotItem) newItem).style == this.style;
    }

    /**
     * Returns false for any input, so a matched row is never considered unchanged.
     */
    @Override
    public boolean isContentSame(DiffableItem newItem) {
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
