/*
 * Base for list items that can be compared by identity and by content, with an optional change
 * payload that defaults to null.
 */
package app.chips;

import dy.s_2;

public abstract class DiffableItem {
    public abstract boolean isContentSame(DiffableItem newItem);

    public abstract boolean isItemSame(DiffableItem newItem);

    public Object getChangePayload(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        return null;
    }
}
