package unnamed;

/** A word slot picked on the mini crossword: index is its place in CrosswordFiller.findSlots(grid, columns). */
public final class SlotSelection {
    public final int index;

    public SlotSelection(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SlotSelection && ((SlotSelection) other).index == this.index;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

    @Override
    public String toString() {
        return "SlotSelection(index=" + this.index + ")";
    }
}
