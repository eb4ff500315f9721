/*
 * Holds one TileMark to put on a tile; two SetMark objects are equal when they hold the same mark,
 * and the hash follows the mark's.
 */
package unnamed;

/** Puts the given mark on the tile. */
public final class SetMark implements MarkAction {
    public final TileMark mark;

    public SetMark(TileMark mark) {
        this.mark = mark;
    }

    @Override
    public boolean equals(Object other) {
        // Marks are compared with ==, so equality means the very same TileMark instance.
        return this == other || (other instanceof SetMark && ((SetMark) other).mark == mark);
    }

    @Override
    public int hashCode() {
        return mark.hashCode();
    }

    @Override
    public String toString() {
        return "SetMark(mark=" + mark + ")";
    }
}
