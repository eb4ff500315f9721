package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Two jobs share this name in the files.
 *
 * A hash map laid out as the files read it: a holds metadata, 8 slots a long (byte 0x80 empty, 0..127 a full slot's
 * low hash bits, 0xFF the end), b the keys and c the values of the same slots; g gets, l puts. The capacity is
 * 2^n - 1 slots and the metadata has capacity / 8 + 1 longs plus one.
 *
 * A group of a vector image being built (ImageVectorBuilder): name a, rotation, pivots, scales and translations
 * b..h (null: the defaults), clip path i and children j.
 */
public class dw0 {
    private static final long EMPTY = 0x80L;

    public long[] a;
    public Object[] b;
    public Object[] c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public List i;
    public ArrayList j;
    private int size;

    /** An empty map. */
    public dw0() {
        init(7);
    }

    /** A vector group with every property at its default (the mask leaves all of them out). */
    public dw0(Object name, float rotate, float pivotX, float pivotY, float scaleX, float scaleY, float translationX,
               float translationY, Object clipPathData, int mask) {
        this.a = null;
        this.i = clipPathData instanceof List ? (List) clipPathData : new ArrayList();
        this.j = new ArrayList();
    }

    private void init(int capacity) {
        int groups = (capacity + 1) / 8 + 1;
        long[] meta = new long[groups];
        Arrays.fill(meta, 0x8080808080808080L);
        this.a = meta;
        setByte(capacity, 0xFFL);
        this.b = new Object[capacity + 1];
        this.c = new Object[capacity + 1];
        this.size = 0;
    }

    private int capacity() {
        return this.b.length - 1;
    }

    private long getByte(int slot) {
        return (this.a[slot >> 3] >>> ((slot & 7) << 3)) & 0xFFL;
    }

    private void setByte(int slot, long value) {
        int shift = (slot & 7) << 3;
        this.a[slot >> 3] = (this.a[slot >> 3] & ~(0xFFL << shift)) | (value << shift);
    }

    private static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode() * -862048943;
        return h ^ (h << 16);
    }

    /** The slot of key, or -1. */
    private int find(Object key) {
        int h = hash(key);
        long h2 = h & 0x7F;
        int cap = capacity();
        int slot = (h >>> 7) % cap;
        for (int n = 0; n < cap; n++) {
            long m = getByte(slot);
            if (m == EMPTY) {
                return -1;
            }
            if (m == h2 && java.util.Objects.equals(this.b[slot], key)) {
                return slot;
            }
            slot = (slot + 1) % cap;
        }
        return -1;
    }

    /** The value of key, or null. */
    public Object g(Object key) {
        int slot = find(key);
        return slot < 0 ? null : this.c[slot];
    }

    /** Puts value under key. */
    public void l(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            this.c[slot] = value;
            return;
        }
        if ((this.size + 1) * 8 > capacity() * 7) {
            grow();
        }
        int h = hash(key);
        int cap = capacity();
        slot = (h >>> 7) % cap;
        while (getByte(slot) != EMPTY) {
            slot = (slot + 1) % cap;
        }
        setByte(slot, h & 0x7F);
        this.b[slot] = key;
        this.c[slot] = value;
        this.size++;
    }

    private void grow() {
        long[] oldMeta = this.a;
        Object[] oldKeys = this.b;
        Object[] oldValues = this.c;
        int oldCap = oldKeys.length - 1;
        init(oldCap * 2 + 1);
        for (int s = 0; s < oldCap; s++) {
            if (((oldMeta[s >> 3] >>> ((s & 7) << 3)) & 0xFFL) < 128L) {
                l(oldKeys[s], oldValues[s]);
            }
        }
    }

    public int getSize() {
        return this.size;
    }
}
