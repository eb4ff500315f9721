/*
 * Changes a counter on a target object by one. Kind 0 treats the target as a Composer and changes
 * its nestingDepth; any other kind treats it as a SlotRecorder and changes its pendingCount.
 */
package unnamed;

public final class CountAdjuster {
    public final byte kind;
    /**
     * Must be a Composer when kind is 0 and a SlotRecorder otherwise, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public CountAdjuster(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) target;
                composer.nestingDepth--;
                break;
            }
            default: {
                SlotRecorder recorder = (SlotRecorder) target;
                recorder.pendingCount--;
                break;
            }
        }
    }

    /**
     * Mirrors decrement, so paired calls leave the counter unchanged.
     */
    public final void increment() {
        Object target = this.target;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) target;
                composer.nestingDepth++;
                break;
            }
            default: {
                SlotRecorder recorder = (SlotRecorder) target;
                recorder.pendingCount++;
                break;
            }
        }
    }
}
