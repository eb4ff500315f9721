package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * The fields of a message its schema does not know, kept as parallel tags and values (the first
 * count slots): Long for varint and fixed64, Integer for fixed32, ByteString for length-delimited,
 * UnknownFields for a group. DEFAULT is shared and never changed.
 */
public final class UnknownFields {
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public boolean mutable;

    public UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public void storeField(int tag, Object value) {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
        if (this.count == this.tags.length) {
            int size = Math.max(8, this.count + this.count / 2);
            this.tags = Arrays.copyOf(this.tags, size);
            this.values = Arrays.copyOf(this.values, size);
        }
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        this.count++;
    }

    /** Reads the field of tag from input and stores it; false for an end-group tag. */
    public boolean mergeFieldFrom(int tag, CodedInput input) throws IOException {
        int fieldNumber = tag >>> 3;
        switch (tag & 7) {
            case 0:
                storeField(tag, input.readInt64());
                return true;
            case 1:
                storeField(tag, input.readFixed64());
                return true;
            case 2:
                storeField(tag, input.readBytes());
                return true;
            case 3: {
                UnknownFields group = new UnknownFields(0, new int[8], new Object[8], true);
                int next;
                do {
                    next = input.readTag();
                } while (next != 0 && group.mergeFieldFrom(next, input));
                if (next != (fieldNumber << 3 | 4)) {
                    throw new FontParseException("Protocol message end-group tag did not match expected tag.");
                }
                group.mutable = false;
                storeField(tag, group);
                return true;
            }
            case 4:
                return false;
            case 5:
                storeField(tag, input.readFixed32());
                return true;
            default:
                throw FontParseException.invalidWireType();
        }
    }

    public int getSerializedSize() {
        int size = 0;
        for (int i = 0; i < this.count; i++) {
            int fieldNumber = this.tags[i] >>> 3;
            Object value = this.values[i];
            switch (this.tags[i] & 7) {
                case 0:
                    size += CodedOutput.computeTagSize(fieldNumber) + CodedOutput.computeUInt64SizeNoTag((Long) value);
                    break;
                case 1:
                    size += CodedOutput.computeTagSize(fieldNumber) + 8;
                    break;
                case 2:
                    size += CodedOutput.computeBytesSize(fieldNumber, (ByteString) value);
                    break;
                case 3:
                    size += CodedOutput.computeTagSize(fieldNumber) * 2 + ((UnknownFields) value).getSerializedSize();
                    break;
                case 5:
                    size += CodedOutput.computeTagSize(fieldNumber) + 4;
                    break;
                default:
                    throw new IllegalStateException(FontParseException.invalidWireType());
            }
        }
        return size;
    }

    public void writeTo(CodedOutput output) {
        for (int i = 0; i < this.count; i++) {
            int fieldNumber = this.tags[i] >>> 3;
            Object value = this.values[i];
            switch (this.tags[i] & 7) {
                case 0:
                    output.writeUInt64(fieldNumber, (Long) value);
                    break;
                case 1:
                    output.writeFixed64(fieldNumber, (Long) value);
                    break;
                case 2:
                    output.writeBytes(fieldNumber, (ByteString) value);
                    break;
                case 3:
                    output.writeTag(fieldNumber, 3);
                    ((UnknownFields) value).writeTo(output);
                    output.writeTag(fieldNumber, 4);
                    break;
                case 5:
                    output.writeFixed32(fieldNumber, (Integer) value);
                    break;
                default:
                    throw new IllegalStateException(FontParseException.invalidWireType());
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields o = (UnknownFields) other;
        return this.count == o.count && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(o.tags, o.count))
                && Arrays.deepEquals(Arrays.copyOf(this.values, this.count), Arrays.copyOf(o.values, o.count));
    }

    @Override
    public int hashCode() {
        return 31 * Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) + Arrays.deepHashCode(Arrays.copyOf(this.values, this.count));
    }
}
