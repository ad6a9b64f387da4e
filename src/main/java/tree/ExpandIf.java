package tree;

import walk.TreeWalker.Expander;
import model.NodeRef;

/**
 * An expander that expands a node reference into its children,
 * {@link Traversal#childrenIf(boolean, NodeRef) as given by traversal}
 * for the flag it was created with.
 */

class ExpandIf implements Expander {

    /**
     * Fixed at construction, so every expand call passes the same flag.
     */
    private final boolean recursive;

    public ExpandIf(boolean recursive) {
        this.recursive = recursive;
    }

    @Override
    public Iterable expand(Object obj) {
        // Input that is not a NodeRef throws ClassCastException.
        return Traversal.childrenIf(recursive, (NodeRef) obj);
    }

}
