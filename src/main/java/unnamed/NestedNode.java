package unnamed;

/**
 * A node of the nested scroll chain: a parent is offered a child's delta before (preScroll) and after (postScroll)
 * the child consumes it, and gives back the part it consumed (packed offsets). GUESS from Repository.dispatchScroll.
 */
public abstract class NestedNode extends NodeBase {
    public abstract long preScroll(int source, long available);

    public abstract long postScroll(int source, long consumed, long available);
}
