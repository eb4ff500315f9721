/*
 * A single shared instance holding an IntDeque tracker and a mutable count.
 */
package unnamed;

public final class SharedState {
    public static final SharedState INSTANCE = new SharedState();
    public final IntDeque tracker = new IntDeque();
    public int count;
}
