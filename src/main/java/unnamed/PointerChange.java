package unnamed;

/**
 * A pointer change as the drag callbacks read it: position is the packed float offset of the
 * pointer (androidx PointerInputChange extends this and sets it).
 */
public class PointerChange {
    public final long position;

    public PointerChange(long position) {
        this.position = position;
    }
}
