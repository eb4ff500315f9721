package unnamed;

/**
 * The block of ResultChecks.searchFocusFallback's search beyond the visible items: each time the layout has
 * brought more items in, the children of node are searched again. It stops (true) once the focus owner's
 * active target is no longer activeNode (focus moved meanwhile), and answers true when a child took focus;
 * null asks for more items.
 */
public final class d01 implements o40 {
    public final FocusTarget activeNode;
    public final FocusTarget node;
    public final FocusTarget focused;
    public final int direction;
    public final tv onFound;

    public d01(FocusTarget activeNode, FocusTarget node, FocusTarget focused, int direction, tv onFound) {
        this.activeNode = activeNode;
        this.node = node;
        this.focused = focused;
        this.direction = direction;
        this.onFound = onFound;
    }

    /**
     * Runs block while the layout of node brings in items beyond its bounds, until block answers non-null; the
     * answer, or null. GUESS: the main family's layouts provide no beyond-bounds layout (LazyListLayoutNode
     * only tells whether items lie beyond its bounds; nothing lays them out for a search), so there are no
     * further items to search and the answer is null, as when no beyond-bounds layout is found.
     */
    public static Object searchBeyondBounds(FocusTarget node, int direction, o40 block) {
        return null;
    }

    @Override
    public Object h(Object scope) {
        if (FocusSearchHolder.current().getActiveTarget() != this.activeNode) {
            return Boolean.TRUE;
        }
        boolean found = ResultChecks.generateAndSearchChildren(this.node, this.focused, this.direction, this.onFound);
        return found ? Boolean.TRUE : null;
    }
}
