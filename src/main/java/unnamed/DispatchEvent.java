package unnamed;

/** An event handed up a chain of holders (ChildHolder.dispatchToAncestors): a kind and its data. */
public class DispatchEvent {
    public final int kind;
    public final Object data;

    public DispatchEvent(int kind, Object data) {
        this.kind = kind;
        this.data = data;
    }
}
