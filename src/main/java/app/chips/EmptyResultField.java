/*
 * Immutable list item for an empty result, holding a message and an icon id. Any two such items
 * count as the same item, and their content differs when the message or the icon differs.
 */
package app.chips;

import dy.s_2;

public final class EmptyResultField extends DiffableItem {

    private final String message;
    private final int iconId;

    public EmptyResultField(String message, int iconId) {
        s_2.g(message, "message");
        this.message = message;
        this.iconId = iconId;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        return s_2.b(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        // Identity ignores the message and the icon. For example, ("No data", 1) and ("Empty", 2)
        // are the same item but differ in content.
        return newItem instanceof EmptyResultField;
    }

    public final int getIconId() {
        return this.iconId;
    }

    public final String getMessage() {
        return this.message;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof EmptyResultField)) {
                return false;
            }
            EmptyResultField other = (EmptyResultField) obj;
            if (!s_2.b(this.message, other.message) || this.iconId != other.iconId) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Combines the two fields as 31 * messageHash + iconId. The message must be non-null here,
        // since its hashCode is called directly.
        return (this.message.hashCode() * 31) + this.iconId;
    }

    public String toString() {
        return "EmptyResultField(message=" + this.message + ", iconId=" + this.iconId + ")";
    }
}
