/*
 * Holds an owner, a slot array and a SlotEntry array of the same given length; size starts at 0.
 */
package unnamed;

public final class SlotTable {
    public final SlotOwner owner;
    public final Object[] slots;
    public final SlotEntry[] visitedPaths;
    public int size;

    public SlotTable(int size, SlotOwner owner) {
        this.owner = owner;
        this.slots = new Object[size];
        this.visitedPaths = new SlotEntry[size];
    }
}
