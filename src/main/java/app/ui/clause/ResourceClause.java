/*
 * Clause whose text is an Android string resource id, looked up later by ClauseTextKt.resolveText.
 */
package app.ui.clause;

public final class ResourceClause implements Clause {
    private final int textId;

    public ResourceClause(int textId) {
        this.textId = textId;
    }

    public final int getTextId() {
        return this.textId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceClause)) {
            return false;
        }
        // Equality depends only on textId, so two clauses with the same id are interchangeable.
        return this.textId == ((ResourceClause) obj).textId;
    }

    public int hashCode() {
        // Integer.hashCode returns the value itself, so ResourceClause(5) hashes to 5.
        return Integer.hashCode(this.textId);
    }

    public String toString() {
        int textId = this.textId;
        return "ResourceClause(textId=" + textId + ")";
    }
}
