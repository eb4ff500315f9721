package unnamed;

/**
 * A lazy list's state that also tracks the nearest range of items around its first visible item (bound), as
 * RunnableTask kind 11 reads it when it builds the item provider. A guess: nothing builds kind 11.
 */
public class ProtoType extends IntAction {
    public final NearestRange bound;

    public ProtoType(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        super(firstVisibleItemIndex, firstVisibleItemScrollOffset);
        this.bound = new NearestRange(this.firstVisibleItemIndex);
    }
}
