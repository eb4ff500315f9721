/*
 * Holds unknown fields as parallel tag and value arrays, where only the first count entries are
 * meaningful. addField appends an entry while the set is mutable, growing both arrays through
 * ensureCapacity. getSerializedSize adds up each field's encoded size by wire type and caches the
 * total. writeTo emits the fields in the same order, recursing into nested sets for groups. equals
 * and hashCode look only at the first count entries, so spare capacity never affects them.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

  public final class UnknownFieldSetLite {
    public static final UnknownFieldSetLite EMPTY =
        new UnknownFieldSetLite(0, new int[0], new Object[0], false);

    /**
     * A value of -1 means the size has not been computed yet; any other value is returned directly
     * by getSerializedSize.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Number of valid entries; tags and values may be longer, and slots from count upward are
     * spare capacity.
     */
    public int count;

    public int[] tags;

    public Object[] values;

    public boolean isMutable;

    public UnknownFieldSetLite(int count, int[] tags, Object[] values, boolean isMutable) {
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.isMutable = isMutable;
    }

    public final void ensureCapacity(int minCapacity) {
      if (minCapacity > tags.length) {
        // Grows to 1.5 times count, but never below minCapacity or 8. For example, count 0 and
        // minCapacity 1 give newCapacity 0, then size 1, then 8.
        int newCapacity = count / 2 + count;
        int size = newCapacity >= minCapacity ? newCapacity : minCapacity;
        if (size < 8) {
          size = 8;
        }

        tags = Arrays.copyOf(tags, size);
        values = Arrays.copyOf(values, size);
      }
    }

    public final int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      for (int i = 0; i < count; i++) {
        int tag = tags[i];
        // The upper bits hold the field number: tag 26 gives field 3 with wire type 2.
        int fieldNumber = tag >>> 3;
        // the low three bits of a tag hold the wire type
        switch (tag & 7) {
          case 0:
            long value = (Long) values[i];
            size += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeUInt64SizeNoTag(value);
            break;
          case 1:
            ((Long) values[i]).getClass();
            size += CodedOutput.computeTagSize(fieldNumber) + 8;
            break;
          case 2:
            size += CodedOutput.computeBytesSize(fieldNumber, (ByteString) values[i]);
            break;
          case 3:
            // A group is counted as a start tag and an end tag of equal size, plus the nested
            // set's own size.
            size +=
                (CodedOutput.computeTagSize(fieldNumber) * 2) + ((UnknownFieldSetLite) values[i]).getSerializedSize();
            break;
          case 5:
            ((Integer) values[i]).getClass();
            size += CodedOutput.computeTagSize(fieldNumber) + 4;
            break;
          default:
            // Any other wire type, including 4 for end-group, is rejected.
            throw new IllegalStateException(FontParseException.invalidWireType());
        }
      }
      memoizedSerializedSize = size;
      return size;
    }

    public final void addField(int tag, Object value) {
      if (!isMutable) {
        throw new UnsupportedOperationException();
      }
      // Capacity must be ensured before writing at index count, which may equal the current array
      // length.
      ensureCapacity(count + 1);

      tags[count] = tag;
      values[count] = value;
      count++;
    }

    public final void writeTo(CodedOutput writer) {
      if (count == 0) {
        return;
      }

      CodedOutput fieldWriter = writer;
      for (int i = 0; i < count; i++) {
        int tag = tags[i];
        Object value = values[i];

        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
          case 0:
            fieldWriter.writeUInt64(fieldNumber, (Long) value);
            break;
          case 1:
            fieldWriter.writeFixed64(fieldNumber, (Long) value);
            break;
          case 2:
            fieldWriter.writeBytes(fieldNumber, (ByteString) value);
            break;
          case 3:
            // A group is written as a start tag (wire type 3), then its nested fields, then an end
            // tag (wire type 4), matching the doubled tag size in getSerializedSize.
            fieldWriter.writeTag(fieldNumber, 3);
            ((UnknownFieldSetLite) value).writeTo(writer);
            fieldWriter.writeTag(fieldNumber, 4);
            break;
          case 5:
            fieldWriter.writeFixed32(fieldNumber, (Integer) value);
            break;
          default:
            throw new RuntimeException(FontParseException.invalidWireType());
        }
      }
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof UnknownFieldSetLite)) {
        return false;
      }
      UnknownFieldSetLite other = (UnknownFieldSetLite) obj;
      if (count != other.count) {
        return false;
      }
      // Arrays.equals(int[], int[]) does not work with subsets of the arrays
      int[] tags = this.tags;
      int[] otherTags = other.tags;
      for (int i = 0; i < count; i++) {
        if (tags[i] != otherTags[i]) {
          return false;
        }
      }
      // Arrays.deepEquals(Object[], Object[]) does not work with subsets of the arrays
      Object[] objects = values;
      Object[] otherObjects = other.values;
      for (int i = 0; i < count; i++) {
        if (!objects[i].equals(otherObjects[i])) {
          return false;
        }
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 17;
      result = (31 * result) + count;
      // Arrays.hashCode(int[]) does not work with subsets of the array
      int[] tags = this.tags;
      // The tags are folded into a separate 17/31 hash and then mixed into result, the same way as
      // the values below.
      int hashCode = 17;
      for (int i = 0; i < count; i++) {
        hashCode = (31 * hashCode) + tags[i];
      }
      result = (31 * result) + hashCode;
      // Arrays.deepHashCode(Object[]) does not work with subsets of the array
      Object[] objects = values;
      hashCode = 17;
      for (int i = 0; i < count; i++) {
        hashCode = (31 * hashCode) + objects[i].hashCode();
      }
      result = (31 * result) + hashCode;
      return result;
    }
  }
