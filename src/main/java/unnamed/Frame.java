package unnamed;

import androidx.compose.ui.input.pointer.PointerInputChange;

/**
 * A pointer sample: the change a drag callback receives (packed position, consumed by prepare/a),
 * and the scroll controller's queued drag step (offset moved, time, flag), which merge adds up.
 * position and time both hold the packed position of the change (the drag callbacks read either).
 */
public class Frame extends PointerInputChange {
    public final long position;
    public final long time;
    public final long offset;
    public final boolean flag;

    public Frame(long id, long uptimeMillis, long position, boolean pressed, long previousUptimeMillis,
            long previousPosition, boolean previousPressed, int type) {
        super(id, uptimeMillis, position, pressed, previousUptimeMillis, previousPosition, previousPressed, type, true);
        this.position = position;
        this.time = position;
        this.offset = position;
        this.flag = pressed;
    }

    /** A scroll step: the offset moved (packed), when, and the flag the controller carries along. */
    public Frame(long offset, long time, boolean flag) {
        super(0L, time, offset, flag, time, 0L, flag, 1, true);
        this.position = offset;
        this.offset = offset;
        this.time = time;
        this.flag = flag;
    }

    /** This step followed by a later one: the offsets add up, the later time stands, this flag stays. */
    public final Frame merge(Frame later) {
        float x = Float.intBitsToFloat((int) (offset >> 32)) + Float.intBitsToFloat((int) (later.offset >> 32));
        float y = Float.intBitsToFloat((int) offset) + Float.intBitsToFloat((int) later.offset);
        long packed = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
        return new Frame(packed, later.time, flag);
    }

    /** Marks the change consumed. */
    public final void prepare() {
        consume();
    }

    public final void a() {
        consume();
    }
}
