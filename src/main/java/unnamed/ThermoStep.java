/*
 * Handles a pointer event on a puzzle grid. kind picks one of four handlers. Each handler maps the
 * event position to a cell index through ComposeUtils2.gridIndexAt using ratio and size for both
 * axes. Kinds 0 and 2 toggle the tapped cell and publish the new state to the ActionSink. Kinds 1
 * and 3 read the current state and start a keyed transition instead. Each handler returns Unit.
 */
package unnamed;

public final class ThermoStep implements ActionFunction {
    public final byte kind;
    public final float ratio;
    public final int size;
    public final ActionSink store;

    public ThermoStep(float f, int i, ActionSink actionSink, byte b) {
        this.kind = b;
        this.ratio = f;
        this.size = i;
        this.store = actionSink;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                int gridIndexAt = ComposeUtils2.gridIndexAt(this.ratio, this.size, this.size, ((FloatPairHolder) obj).position);
                ActionSink actionSink = this.store;
                // pendingKey is reset to -1 before the pending state is taken.
                actionSink.pendingKey = -1;
                CacheEntry takePendingState = actionSink.takePendingState();
                // A pending state is reused only when its key equals the tapped index; otherwise
                // resolve builds the state from it, which also handles a null entry.
                Cell cell = (Cell) ((takePendingState == null || takePendingState.key != gridIndexAt) ? this.store.resolve(takePendingState) : takePendingState.value);
                cell.getClass();
                this.store.publish(PuzzleUtils.toggle(cell, gridIndexAt));
                return kotlin.Unit.INSTANCE;
            case 1:
                int gridIndexAt2 = ComposeUtils2.gridIndexAt(this.ratio, this.size, this.size, ((FloatPairHolder) obj).position);
                // Whether the tapped cell is currently marked 'L'; the transition receives the
                // negation as its final argument.
                boolean z = ((Cell) this.store.currentValue()).marks.charAt(gridIndexAt2) == 'L';
                this.store.startTransition(gridIndexAt2, new IndexedLookupFunction(z, gridIndexAt2, (byte) 0), new Fallback(gridIndexAt2, (byte) 4), !z);
                return kotlin.Unit.INSTANCE;
            case 2:
                int gridIndexAt3 = ComposeUtils2.gridIndexAt(this.ratio, this.size, this.size, ((FloatPairHolder) obj).position);
                ActionSink actionSink2 = this.store;
                actionSink2.pendingKey = -1;
                CacheEntry takePendingState2 = actionSink2.takePendingState();
                // Same reuse rule as kind 0, applied to a TentsState.
                TentsState countCell = (TentsState) ((takePendingState2 == null || takePendingState2.key != gridIndexAt3) ? this.store.resolve(takePendingState2) : takePendingState2.value);
                countCell.getClass();
                this.store.publish(CountOps.toggleAt(countCell, gridIndexAt3));
                return kotlin.Unit.INSTANCE;
            default:
                int gridIndexAt4 = ComposeUtils2.gridIndexAt(this.ratio, this.size, this.size, ((FloatPairHolder) obj).position);
                // A count of exactly 1 at the tapped index plays the role the 'L' mark plays in
                // kind 1.
                boolean z2 = ((Number) ((TentsState) this.store.currentValue()).counts.get(gridIndexAt4)).intValue() == 1;
                this.store.startTransition(gridIndexAt4, new StepKey(z2, gridIndexAt4, (byte) 1), new Fallback(gridIndexAt4, (byte) 10), !z2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
