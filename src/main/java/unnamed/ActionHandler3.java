package unnamed;

public interface ActionHandler3 extends Base {
    /**
     * Implementations receive the displayed item, the tagged action and a continuation.
     */
    Object handle(DisplayItem item, TaggedAction action, Continuation2 continuation);
}
