package unnamed;

import java.util.List;

public final class SizedPayload {
    public final List items;
    public final byte kind;
    public final short size;
    public final byte flags;
    public final byte level;

    /**
     * The narrowing casts keep only the low bits; e.g. 300 stored as a byte becomes 44.
     */
    public SizedPayload(int kind, int size, int flags, int level, List items) {
        this.items = items;
        this.kind = (byte) kind;
        this.size = (short) size;
        this.flags = (byte) flags;
        this.level = (byte) level;
    }
}
