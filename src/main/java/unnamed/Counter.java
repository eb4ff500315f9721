package unnamed;

/**
 * A mutable int captured by a lambda or passed to a helper that updates it (Kotlin's IntRef).
 * The callers name the slot value, count or index; each caller reads and writes one of them.
 */
public final class Counter {
    public int value;
    public int count;
    public int index;

    public Counter() {
    }

    @Override
    public String toString() {
        return String.valueOf(value + count + index);
    }

    /** drawText(layout, color, topLeft) with Kotlin's default mask (TextDrawer.drawText): a measured label drawn at topLeft. */
    public static void drawText(DrawScope scope, TextLayout layout, long color, long topLeft, int mask) {
        TextDrawer.drawText(scope, layout, color, topLeft, mask);
    }
}
