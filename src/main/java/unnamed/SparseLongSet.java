/*
 * Stores a set of longs as two 64-bit bitmasks covering offset to offset + 127, with lowWord for
 * the first 64 values and highWord for the next 64, plus a sorted extraValues array for members
 * below offset. Fields are final, so each change returns another instance or this unchanged, and
 * union and removeAll recognise EMPTY by identity. add, remove and contains choose a bitmask or
 * the array from the value's distance to offset. add slides the window up when a value lies above
 * it and spills the bits it leaves behind into the array. union and removeAll either combine
 * bitmasks directly or replay the other set's members one at a time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Immutable set of long values: two 64-bit windows starting at {@code offset} plus a sorted
 * array of the values that lie below it.
 */
public final class SparseLongSet implements Iterable, m31 {
    /**
     * All bits are zero and the array is null, so this set holds no values.
     */
    public static final SparseLongSet EMPTY = new SparseLongSet(0L, 0L, 0L, null);
    public final long highWord;
    public final long lowWord;
    public final long offset;
    /**
     * Kept in ascending order, which the nz.p searches and the insertion in add rely on; remove
     * and add store null here rather than an empty array.
     */
    public final long[] extraValues;

    public SparseLongSet(long highWord, long lowWord, long offset, long[] extraValues) {
        this.highWord = highWord;
        this.lowWord = lowWord;
        this.offset = offset;
        this.extraValues = extraValues;
    }

    public final SparseLongSet removeAll(SparseLongSet other) {
        SparseLongSet result = this;
        SparseLongSet empty = SparseLongSet.EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return empty;
        }
        long otherOffset = other.offset;
        long[] otherExtra = other.extraValues;
        long otherLow = other.lowWord;
        long otherHigh = other.highWord;
        long offset = this.offset;
        // With the same offset and the same array object, only the window bits are cleared with
        // AND NOT, and extra is kept as it is.
        if (otherOffset == offset) {
            long[] extra = this.extraValues;
            if (otherExtra == extra) {
                return new SparseLongSet(this.highWord & ~otherHigh, this.lowWord & ~otherLow, offset, extra);
            }
        }
        // Otherwise each member of other is removed one call at a time: array values first, then
        // low bits at otherOffset + bit, then high bits at otherOffset + 64 + bit.
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.remove(value);
            }
        }
        if (otherLow != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherLow) != 0L) {
                    result = result.remove(bit + otherOffset);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherHigh) != 0L) {
                    result = result.remove(bit + otherOffset + 64L);
                }
            }
        }
        return result;
    }

    public final SparseLongSet remove(long value) {
        long diff = value - this.offset;
        // ss.u compares diff with 0, 64 and 128 to choose the low word, the high word or the array
        // below offset; a value that is not present returns this.
        if (ss.u(diff, 0L) >= 0 && ss.u(diff, 64L) < 0) {
            long mask = 1L << (int) diff;
            long low = this.lowWord;
            if ((low & mask) != 0L) {
                return new SparseLongSet(this.highWord, low & ~mask, this.offset, this.extraValues);
            }
        } else if (ss.u(diff, 64L) >= 0 && ss.u(diff, 128L) < 0) {
            // Example: offset 128 and value 200 give diff 72, so bit 8 of highWord is cleared.
            long mask = 1L << (int) diff - 64;
            long high = this.highWord;
            if ((high & mask) != 0L) {
                return new SparseLongSet(high & ~mask, this.lowWord, this.offset, this.extraValues);
            }
        } else if (ss.u(diff, 0L) < 0) {
            long[] extra = this.extraValues;
            if (extra != null) {
                // Only a non-negative index from nz.p means the value was found; the copy then
                // skips that index, and removing the last extra stores null.
                int index = nz.p(extra, value);
                if (index >= 0) {
                    int length = extra.length;
                    int newLength = length - 1;
                    long[] values;
                    if (newLength == 0) {
                        values = null;
                    } else {
                        values = new long[newLength];
                        if (index > 0) {
                            td.z0(extra, values, 0, 0, index);
                        }
                        if (index < newLength) {
                            td.z0(extra, values, index, index + 1, length);
                        }
                    }
                    return new SparseLongSet(this.highWord, this.lowWord, this.offset, values);
                }
            }
        }
        return this;
    }

    public final boolean contains(long value) {
        long diff = value - offset;
        if (ss.u(diff, 0L) >= 0 && ss.u(diff, 64L) < 0) {
            return (1L << (int) diff & lowWord) != 0L;
        }
        if (ss.u(diff, 64L) >= 0 && ss.u(diff, 128L) < 0) {
            return (1L << (int) diff - 64 & highWord) != 0L;
        }
        // A value above the high window cannot be in either word or in the array below offset, so
        // the answer is false without a search.
        if (ss.u(diff, 0L) > 0) {
            return false;
        }
        long[] extra = this.extraValues;
        // The remaining case is a value below offset, which can only be found by nz.p in the
        // sorted array.
        return extra != null && nz.p(extra, value) >= 0;
    }

    public final SparseLongSet union(SparseLongSet other) {
        SparseLongSet result = this;
        SparseLongSet empty = SparseLongSet.EMPTY;
        if (other == empty) {
            return this;
        }
        if (this == empty) {
            return other;
        }
        long otherOffset = other.offset;
        long[] otherExtra = other.extraValues;
        long otherLow = other.lowWord;
        long otherHigh = other.highWord;
        long offset = this.offset;
        long low = this.lowWord;
        long high = this.highWord;
        if (otherOffset == offset) {
            long[] extra = this.extraValues;
            // This is the same fast path as removeAll, but with OR; the shared extras already
            // belong to both sets.
            if (otherExtra == extra) {
                return new SparseLongSet(high | otherHigh, low | otherLow, offset, extra);
            }
        }
        long[] extra = this.extraValues;
        if (extra == null) {
            // Nothing below this set's windows: add this set's bits into the other set instead.
            SparseLongSet merged;
            if (extra != null) {
                int length = extra.length;
                merged = other;
                for (int index = 0; index < length; index++) {
                    merged = merged.add(extra[index]);
                }
            } else {
                merged = other;
            }
            // Low bits map to ownOffset + bit and high bits to ownOffset + 64 + bit, the same
            // layout that iterator uses.
            long ownOffset = this.offset;
            if (low != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((1L << bit & low) != 0L) {
                        merged = merged.add(bit + ownOffset);
                    }
                }
            }
            if (high != 0L) {
                for (int bit = 0; bit < 64; bit++) {
                    if ((1L << bit & high) != 0L) {
                        merged = merged.add(bit + ownOffset + 64L);
                    }
                }
            }
            return merged;
        }
        // Otherwise this set is the base, and other's members are added one by one: extras first,
        // then the low window, then the high window.
        if (otherExtra != null) {
            for (long value : otherExtra) {
                result = result.add(value);
            }
        }
        if (otherLow != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherLow) != 0L) {
                    result = result.add(bit + otherOffset);
                }
            }
        }
        if (otherHigh != 0L) {
            for (int bit = 0; bit < 64; bit++) {
                if ((1L << bit & otherHigh) != 0L) {
                    result = result.add(bit + otherOffset + 64L);
                }
            }
        }
        return result;
    }

    public final SparseLongSet add(long value) {
        long offset = this.offset;
        long diff = value - offset;
        // There are three cases by diff: inside the low window, inside the high window or outside
        // both; a bit that is already set returns this unchanged.
        int belowStart = ss.u(diff, 0L);
        long low = this.lowWord;
        if (belowStart >= 0 && ss.u(diff, 64L) < 0) {
            long mask = 1L << (int) diff;
            if ((low & mask) == 0L) {
                return new SparseLongSet(this.highWord, low | mask, this.offset, this.extraValues);
            }
        } else {
            int belowHigh = ss.u(diff, 64L);
            long high = this.highWord;
            if (belowHigh >= 0 && ss.u(diff, 128L) < 0) {
                long mask = 1L << (int) diff - 64;
                if ((high & mask) == 0L) {
                    return new SparseLongSet(high | mask, this.lowWord, this.offset, this.extraValues);
                }
            } else {
                int aboveWindows = ss.u(diff, 128L);
                int index = 0;
                long[] extra = this.extraValues;
                if (aboveWindows >= 0) {
                    if (!contains(value)) {
                        // Slide the windows up to the value, moving bits that fall out into the sorted array.
                        long newOffset = (value + 1L) / 64L << 6;
                        if (ss.u(newOffset, 0L) < 0) {
                            newOffset = 9223372036854775680L;
                        }
                        LongList builder = null;
                        // Each pass moves the window up by 64: low's bits are appended to builder
                        // and high becomes low. The loop ends when offset reaches newOffset,
                        // keeping the current words, or when high runs out, clearing low. In the
                        // example, offset 0 spills low, moves to 64, spills again and stops with
                        // both words zero.
                        while (true) {
                            if (ss.u(offset, newOffset) >= 0) {
                                newOffset = offset;
                                break;
                            }
                            if (low != 0L) {
                                if (builder == null) {
                                    // The builder starts with the existing extras, and spilled
                                    // values are at or above the old offset, so appending keeps
                                    // the array sorted.
                                    builder = new LongList(); if (extra != null) { for (long kept : extra) { builder.add(kept); } }
                                }
                                for (int bit = 0; bit < 64; bit++) {
                                    if ((low & 1L << bit) != 0L) {
                                        builder.add(bit + offset);
                                    }
                                }
                            }
                            if (high == 0L) {
                                low = 0L;
                                break;
                            }
                            offset += 64L;
                            low = high;
                            high = 0L;
                        }
                        long[] values;
                        if (builder != null) {
                            LongList spilled = builder;
                            int size = spilled.size;
                            if (size == 0) {
                                values = null;
                            } else {
                                values = new long[size];
                                long[] content = spilled.elements;
                                for (; index < size; index++) {
                                    values[index] = content[index];
                                }
                            }
                            // An empty builder falls back to the old extras.
                            if (values == null) {
                                values = extra;
                            }
                        } else {
                            values = extra;
                        }
                        // The shifted set is asked to add value again, now measured against its
                        // new offset.
                        return new SparseLongSet(high, low, newOffset, values).add(value);
                    }
                } else {
                    if (extra == null) {
                        // The first value below offset starts a one-element array.
                        long[] values = {value};
                        return new SparseLongSet(this.highWord, this.lowWord, this.offset, values);
                    }
                    int found = nz.p(extra, value);
                    if (found < 0) {
                        // insertAt is -(found + 1), so found -2 gives position 1; elements from
                        // there move one place right, and value fills the gap.
                        int insertAt = -(found + 1);
                        int length = extra.length;
                        long[] values = new long[length + 1];
                        td.z0(extra, values, 0, 0, insertAt);
                        td.z0(extra, values, insertAt + 1, insertAt, length);
                        values[insertAt] = value;
                        return new SparseLongSet(this.highWord, this.lowWord, this.offset, values);
                    }
                }
            }
        }
        return this;
    }

    @Override
    public final Iterator iterator() {
        // The values in ascending order: those below offset, then the low window, then the high one (the sequence
        // builder du2 of the other naming yields them in this order).
        ArrayList values = new ArrayList();
        if (this.extraValues != null) {
            for (long value : this.extraValues) {
                values.add(Long.valueOf(value));
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((this.lowWord & 1L << bit) != 0L) {
                values.add(Long.valueOf(this.offset + bit));
            }
        }
        for (int bit = 0; bit < 64; bit++) {
            if ((this.highWord & 1L << bit) != 0L) {
                values.add(Long.valueOf(this.offset + 64 + bit));
            }
        }
        return values.iterator();
    }

    /** The set without value (Kotlin's minus operator): remove. */
    public final SparseLongSet minus(long value) {
        return remove(value);
    }

    @Override
    public final String toString() {
        String base = super.toString();
        ArrayList list = new ArrayList<>(ss.s(this, 10));
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            list.add(String.valueOf(((Number) iterator.next()).longValue()));
        }
        StringBuilder builder = new StringBuilder();
        // Each value is written as its decimal text, with ", " before every entry after the first.
        // The result is super.toString() followed by the values in iteration order in brackets,
        // such as "[3, 70]".
        builder.append((CharSequence) "");
        int size = list.size();
        int count = 0;
        for (int index = 0; index < size; index++) {
            Object element = list.get(index);
            boolean isText = true;
            if (++count > 1) {
                builder.append((CharSequence) ", ");
            }
            if (element != null) {
                isText = element instanceof CharSequence;
            }
            if (isText) {
                builder.append((CharSequence) element);
            } else if (element instanceof Character) {
                builder.append(((Character) element).charValue());
            } else {
                builder.append((CharSequence) element.toString());
            }
        }
        builder.append((CharSequence) "");
        return base + " [" + builder.toString() + "]";
    }
}
