/*
 * Stores protobuf unknown fields as parallel arrays of wire tags and values, in the order they
 * were added, and can compute their encoded size and write them out. Each tag packs the field
 * number above three wire-type bits. The wire type fixes the value's type: Long for varint and
 * fixed64, ByteString for length-delimited, a nested set for groups, and Integer for fixed32.
 * Fields can be added only while mutable is set, and getSerializedSize caches its result in
 * memoizedSize.
 */
package unnamed;

import java.util.Arrays;

public final class UnknownFieldSet {
    /**
     * Shared empty instance that is not mutable, so storeField on it throws.
     */
    public static final UnknownFieldSet EMPTY = new UnknownFieldSet(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; any other value is returned as is.
     */
    public int memoizedSize = -1;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public final void ensureCapacity(int minCapacity) {
        int[] currentTags = this.tags;
        if (minCapacity > currentTags.length) {
            int count = this.count;
            // Grows to 1.5 times the count when that covers the request, with a minimum of 8. With
            // count 10, capacity 10 and a request for 11, grown is 15, so both arrays become
            // length 15; on an empty set, a request for 1 gives 8.
            int grown = count / 2 + count;
            if (grown >= minCapacity) {
                minCapacity = grown;
            }
            if (minCapacity < 8) {
                minCapacity = 8;
            }
            // Both arrays are resized together so tags and values stay aligned by index.
            this.tags = Arrays.copyOf(currentTags, minCapacity);
            this.values = Arrays.copyOf(this.values, minCapacity);
        }
    }

    public final void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        // Capacity is ensured before writing, so index count is always in range.
        ensureCapacity(this.count + 1);
        int[] currentTags = this.tags;
        int i = this.count;
        currentTags[i] = tag;
        this.values[i] = value;
        this.count = i + 1;
    }

    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int serializedSize = 0;
        for (int i2 = 0; i2 < this.count; i2++) {
            int tag = this.tags[i2];
            // For example, tag 26 is field number 3 with wire type 2.
            int fieldNumber = tag >>> 3;
            int wireType = tag & 7;
            int tagSize;
            int valueSize;
            if (wireType != 0) {
                int fieldSize;
                if (wireType == 1) {
                    ((Long) this.values[i2]).getClass();
                    fieldSize = CodedOutput.computeTagSize(fieldNumber) + 8;
                    serializedSize = fieldSize + serializedSize;
                    continue;
                }
                if (wireType == 2) {
                    ByteString byteString = (ByteString) this.values[i2];
                    int fieldTagSize = CodedOutput.computeTagSize(fieldNumber);
                    int size = byteString.size();
                    serializedSize = Strings.addLengthDelimitedSize(size, size, fieldTagSize, serializedSize);
                    continue;
                }
                if (wireType != 3) {
                    if (wireType != 5) {
                        // Any wire type other than 0, 1, 2, 3 and 5 is rejected.
                        throw new IllegalStateException(FontParseException.invalidWireType());
                    }
                    ((Integer) this.values[i2]).getClass();
                    fieldSize = CodedOutput.computeTagSize(fieldNumber) + 4;
                    serializedSize = fieldSize + serializedSize;
                    continue;
                }
                // a group is wrapped in a start and an end tag
                tagSize = CodedOutput.computeTagSize(fieldNumber) << 1;
                // Nested sets are sized recursively and cache their own sizes.
                valueSize = ((UnknownFieldSet) this.values[i2]).getSerializedSize();
            } else {
                long longValue = (Long) this.values[i2];
                tagSize = CodedOutput.computeTagSize(fieldNumber);
                // A varint's size depends on its value; for example, 0 to 127 takes one byte.
                valueSize = CodedOutput.computeUInt64SizeNoTag(longValue);
            }
            serializedSize = valueSize + tagSize + serializedSize;
        }
        this.memoizedSize = serializedSize;
        return serializedSize;
    }

    public final void writeTo(Canvas2 output) {
        if (this.count != 0) {
            for (int i = 0; i < this.count; i++) {
                int i2 = this.tags[i];
                Object obj = this.values[i];
                int i3 = i2 >>> 3;
                int i4 = i2 & 7;
                // Dispatches on wire type as getSerializedSize does; a group is written as a
                // type-3 start tag, the nested fields, and a type-4 end tag under the same field
                // number.
                if (i4 != 0) {
                    if (i4 == 1) {
                        ((CodedOutput) output.output).writeFixed64(i3, ((Long) obj).longValue());
                    } else if (i4 == 2) {
                        ByteString value = (ByteString) obj;
                        ((CodedOutput) output.output).writeBytes(i3, value);
                    } else if (i4 == 3) {
                        ((CodedOutput) output.output).writeTag(i3, 3);
                        ((UnknownFieldSet) obj).writeTo(output);
                        ((CodedOutput) output.output).writeTag(i3, 4);
                    } else if (i4 != 5) {
                        // Unknown wire types fail here as well, but with a RuntimeException
                        // instead of IllegalStateException.
                        throw new RuntimeException(FontParseException.invalidWireType());
                    } else {
                        ((CodedOutput) output.output).writeFixed32(i3, ((Integer) obj).intValue());
                    }
                } else {
                    ((CodedOutput) output.output).writeUInt64(i3, ((Long) obj).longValue());
                }
            }
        }
    }

    @Override
    public final boolean equals(Object o2) {
        if (this == o2) {
            return true;
        }
        if (o2 == null || !(o2 instanceof UnknownFieldSet)) {
            return false;
        }
        UnknownFieldSet unknownFieldSet = (UnknownFieldSet) o2;
        int i = this.count;
        // With equal counts, sets are compared tag by tag and then value by value with equals, in
        // order, so the same fields in a different order are unequal; mutable and memoizedSize are
        // ignored.
        if (i == unknownFieldSet.count) {
            int[] ownTags = this.tags;
            int[] otherTags = unknownFieldSet.tags;
            for (int i2 = 0; i2 < i; i2++) {
                if (ownTags[i2] != otherTags[i2]) {
                    return false;
                }
            }
            Object[] ownValues = this.values;
            Object[] otherValues = unknownFieldSet.values;
            int i3 = this.count;
            for (int i4 = 0; i4 < i3; i4++) {
                if (!ownValues[i4].equals(otherValues[i4])) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes count, tags and values, each seeded with 17 and multiplied by 31, so sets that are
        // equal under equals get equal hashes.
        int countHash = (this.count + 527) * 31;
        int[] ownTags = this.tags;
        int valuesHash = 17;
        int tagsHash = 17;
        for (int i2 = 0; i2 < this.count; i2++) {
            tagsHash = (tagsHash * 31) + ownTags[i2];
        }
        int i3 = (countHash + tagsHash) * 31;
        Object[] ownValues = this.values;
        int i4 = this.count;
        for (int i5 = 0; i5 < i4; i5++) {
            valuesHash = (valuesHash * 31) + ownValues[i5].hashCode();
        }
        return i3 + valuesHash;
    }
}
