package unnamed;

/** Where a value stands in the slot table: its group and, for a remembered value, its slot index (null for the group's node). */
public final class SlotLocation {
    public final int group;
    public final Integer slotIndex;

    public SlotLocation(int group, Integer slotIndex) {
        this.group = group;
        this.slotIndex = slotIndex;
    }
}
