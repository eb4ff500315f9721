/*
 * A `BoxLayout` whose size is fixed at construction as two ints packed into one long. `place` does
 * nothing for any variant.
 */
package unnamed;

public final class PackedSizeModifier extends BoxLayout {
    public final byte variant;

    public PackedSizeModifier(int i, int i2, byte b) {
        this.variant = b;
        // `i` goes into the high 32 bits. `i2` is masked to its low 32 bits so a negative value
        // cannot sign-extend over the high half. For example, (3, 5) packs to 0x0000000300000005.
        setSize(((long) i << 32) | (i2 & 4294967295L));
    }

    private final void placeEmpty(long j, float f, SuspendFunction1 suspendFunction1) {
    }

    private final void drawEmpty(long j, float f, SuspendFunction1 suspendFunction1) {
    }

    @Override // unnamed.BoxLayout
    public final void place(long j, float f, ActionFunction suspendFunction1) {
        switch (this.variant) {
        }
    }
}
