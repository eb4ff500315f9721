/*
 * A value type for one slot number: equality and hash use only slot, and toString gives the form
 * Fills(slot=N).
 */
package unnamed;

public final class SlotFills implements WordKind {
    public final int slot;

    public SlotFills(int i) {
        this.slot = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SlotFills)) {
            return false;
        }
        return this.slot == ((SlotFills) obj).slot;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.slot);
    }

    @Override
    public final String toString() {
        return Strings.wrapNumber(this.slot, "Fills(slot=", ")");
    }
}
