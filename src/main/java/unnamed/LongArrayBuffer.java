package unnamed;

import java.util.HashMap;

/**
 * Three uses under one name:
 * - a lazy list's key window (Compose's NearestRangeKeyIndexMap): the keys of the items in a range,
 *   values[i] the key of item offset + i, keyOf(key) the item index or -1;
 * - a fixed-size open-addressed table from long codes to ints (the kind constructor): slotFor(code)
 *   gives the slot holding code or the free slot for it; values[slot] < 0 marks a free slot;
 * - a line puzzle's topology and clue pattern (topology, pattern).
 */
public final class LongArrayBuffer {
    /** What the key window reads its item count and keys from. */
    public interface KeySource {
        int itemCount();

        Object keyAt(int index);
    }

    /** Slots of the long table: room for 12000 codes at under half load. */
    private static final int TABLE_SIZE = 1 << 15;

    public Object values;
    public Object keys;
    public int offset;
    public final byte kind;
    public final GridTopology topology;
    public final String pattern;
    private final HashMap indexByKey;

    public LongArrayBuffer(IntSteps range, Object content) {
        this.kind = 0;
        this.topology = null;
        this.pattern = null;
        this.indexByKey = new HashMap();
        int first = range.first;
        int last = range.last;
        if (content instanceof KeySource) {
            last = Math.min(last, ((KeySource) content).itemCount() - 1);
        } else {
            last = first - 1;
        }
        if (last < first) {
            this.values = new Object[0];
            this.offset = 0;
        } else {
            KeySource source = (KeySource) content;
            Object[] window = new Object[last - first + 1];
            for (int index = first; index <= last; index++) {
                Object key = source.keyAt(index);
                window[index - first] = key;
                indexByKey.put(key, index);
            }
            this.values = window;
            this.offset = first;
        }
        this.keys = this.values;
    }

    public LongArrayBuffer(byte kind) {
        this.kind = kind;
        this.topology = null;
        this.pattern = null;
        this.indexByKey = null;
        long[] codes = new long[TABLE_SIZE];
        int[] slots = new int[TABLE_SIZE];
        java.util.Arrays.fill(slots, -1);
        this.keys = codes;
        this.values = slots;
    }

    public LongArrayBuffer(GridTopology topology, String pattern) {
        this.kind = 0;
        this.topology = topology;
        this.pattern = pattern;
        this.indexByKey = null;
    }

    /** The index of the item with this key within the window, or -1. */
    public int keyOf(Object key) {
        Object index = indexByKey == null ? null : indexByKey.get(key);
        return index == null ? -1 : ((Integer) index).intValue();
    }

    /** The key of item index, or null outside the window. */
    public Object keyAt(int index) {
        Object[] window = (Object[]) values;
        int position = index - offset;
        return position >= 0 && position < window.length ? window[position] : null;
    }

    /** The slot holding code, or the free slot where it goes (linear probing). */
    public int slotFor(long code) {
        long[] codes = (long[]) keys;
        int[] slots = (int[]) values;
        long mixed = code * 0x9E3779B97F4A7C15L;
        int slot = (int) (mixed >>> 49) & (TABLE_SIZE - 1);
        while (slots[slot] >= 0 && codes[slot] != code) {
            slot = (slot + 1) & (TABLE_SIZE - 1);
        }
        return slot;
    }

    /** keyOf under the name the lazy item providers use. */
    public int indexOf(Object key) {
        return keyOf(key);
    }
}
