/*
 * Cursor over a NodeTree's nodes by position, using each position's decimal string as its key and
 * handing out indices 0 to childCount-1 in order before returning -1.
 */
package unnamed;

public final class IndexedChildCursor extends Cursor {
    public final NodeTree children;
    public final int childCount;
    public int cursor;

    public IndexedChildCursor(TreeContext treeContext, NodeTree nodeTree) {
        super(treeContext, null);
        this.children = nodeTree;
        // The count is fixed here, so nodes added later are not visited.
        this.childCount = nodeTree.nodes.size();
        this.cursor = -1;
    }

    @Override
    public final TreeNode getChildByKey(String str) {
        str.getClass();
        // Keys are parsed back into positions; a non-numeric key throws NumberFormatException.
        int parseInt = Integer.parseInt(str);
        return (TreeNode) this.children.nodes.get(parseInt);
    }

    @Override
    public final String keyFor(CursorContext cursorContext, int i) {
        cursorContext.getClass();
        return String.valueOf(i);
    }

    @Override
    public final TreeNode root() {
        return this.children;
    }

    @Override
    public final int nextIndex(CursorContext cursorContext) {
        cursorContext.getClass();
        int i = this.cursor;
        if (i >= this.childCount - 1) {
            return -1;
        }
        this.cursor = i + 1;
        return i + 1;
    }
}
