/*
 * Records which Slot applies to each of ten flag bits and later hands them to subclass hooks.
 * assignSlots fills a lazily created array, and applyBorders reads it back. Entries 0 and 1 are
 * merged, with provider fallbacks for missing ones, and passed to applyHorizontal. The entries for
 * bits 16, 32 and 64 then go to applyStart, applyTop and applyEnd when present.
 */
package unnamed;

public abstract class EdgeSlots {
    /**
     * Null until the first assignSlots call, and applyBorders does nothing while it is null.
     */
    public Slot[] slots;
    public final SlotProvider provider;

    public EdgeSlots(SlotProvider provider) {
        this.provider = provider;
    }

    public EdgeSlots() {
        this(new SlotProvider());
    }

    public abstract SlotProvider createProvider();

    public void applyTop(Slot slot) {
    }

    public void applyStart(Slot slot) {
    }

    public void applyEnd(Slot slot) {
    }

    public abstract void applyVertical(Slot slot);

    public abstract void applyHorizontal(Slot slot);

    public final void applyBorders() {
        Slot[] slots = this.slots;
        if (slots != null) {
            Slot left = slots[0];
            Slot right = slots[1];
            if (right == null) {
                right = this.provider.fallback.slotAt(2);
            }
            if (left == null) {
                left = this.provider.fallback.slotAt(1);
            }
            Slot merged = Slot.merge(left, right);
            applyHorizontal(merged);

            Slot edges = this.slots[StateFactory.indexOfBit(16)];
            if (edges != null) {
                applyStart(edges);
            }

            Slot edges2 = this.slots[StateFactory.indexOfBit(32)];
            if (edges2 != null) {
                applyTop(edges2);
            }

            Slot edges3 = this.slots[StateFactory.indexOfBit(64)];
            if (edges3 != null) {
                applyEnd(edges3);
            }
        }
    }

    public void assignSlots(int edges, Slot targetSlot) {
        if (slots == null) {
            slots = new Slot[10];
        }

        // Walks the ten bits from 1 to 512 and stores targetSlot at StateFactory.indexOfBit(bit)
        // for each set bit, overwriting earlier entries. For example, edges 16 | 64 sets two
        // entries and leaves the rest as they were.
        int bit = 1;
        while (bit <= 512) {
            if ((edges & bit) != 0) {
                slots[StateFactory.indexOfBit(bit)] = targetSlot;
            }
            bit <<= 1;
        }
    }

}
