/*
 * Rewinds a slot writer to its start: marks are recalculated, then the group and slot cursors and
 * the node count are zeroed.
 */
package unnamed;

public final class ResetOperation extends Measurer {
    public static final ResetOperation INSTANCE = new ResetOperation(0, 0, 3);

    @Override
    public final void execute(Deduction2 arguments, Applier applier, SlotWriter slots, RememberManager rememberManager,
            ExecutionContext context) {
        // A reset while inserts are pending is reported through RuntimeChecks.error.
        if (slots.insertCount != 0) {
            RuntimeChecks.error("Cannot reset when inserting");
        }
        slots.recalculateMarks();
        slots.currentGroup = 0;
        // The group end leaves out the gap: capacity 16 with a gap of 4 gives 12.
        slots.currentGroupEnd = slots.capacity() - slots.groupGapLen;
        slots.currentSlot = 0;
        slots.currentSlotEnd = 0;
        slots.nodeCount = 0;
    }

    public ResetOperation(int intCount, int objectCount, int mask) {
        super(intCount, objectCount, mask);
    }
}
