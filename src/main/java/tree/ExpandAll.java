package tree;

import walk.TreeWalker.Expander;
import model.TreeNode;

/**
 * An expander that expands a tree node into its children,
 * {@link Traversal#children(TreeNode) as given by traversal}.
 */

class ExpandAll implements Expander {

    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final ExpandAll INSTANCE = new ExpandAll();

    @Override
    public Iterable expand(Object obj) {
        // Input that is not a TreeNode throws ClassCastException.
        return Traversal.children((TreeNode) obj);
    }

    public ExpandAll() {}

}
