/*
 * Immutable list item that marks the top or bottom edge of a content block. Both its identity and
 * its equality depend only on the edge.
 */
package app.chips;

import dy.s_2;

public final class ContentEdgeField extends DiffableItem {

    private final Edge edge;

    public static enum Edge {
        TOP,
        BOTTOM
    }

    public ContentEdgeField(Edge edge) {
        s_2.g(edge, "edge");
        this.edge = edge;
    }

    @Override
    public boolean isContentSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        return s_2.b(newItem, this);
    }

    @Override
    public boolean isItemSame(DiffableItem newItem) {
        s_2.g(newItem, "newItem");
        // Two instances are the same item exactly when their edges match. For example, TOP against
        // TOP gives true and TOP against BOTTOM gives false, so at most two distinct items exist.
        return (newItem instanceof ContentEdgeField) && ((ContentEdgeField) newItem).edge == this.edge;
    }

    public final Edge getEdge() {
        return this.edge;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ContentEdgeField) || this.edge != ((ContentEdgeField) obj).edge) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return this.edge.hashCode();
    }

    public String toString() {
        return "ContentEdgeField(edge=" + this.edge + ")";
    }
}
