package unnamed;

/**
 * A node of a hash table bin: the chained list (prev, next) and, once the bin is treeified, the
 * red-black tree over it (parent, left, right, red). See OffsetApplier's table helpers.
 */
public class TreeNode {
    public final int hash;
    public final Object key;
    public Object value;
    public TreeNode next;
    public TreeNode prev;
    public TreeNode parent;
    public TreeNode left;
    public TreeNode right;
    public boolean red;
    public boolean treeBin;

    public TreeNode(int hash, Object key, Object value, TreeNode next) {
        this.hash = hash;
        this.key = key;
        this.value = value;
        this.next = next;
    }
}
