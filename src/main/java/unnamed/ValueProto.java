/*
 * Holds one of eight typed values as a protobuf oneof. Each setter stores the value with its field
 * number, and each getter returns it only when that number matches, else a default. The size,
 * write and merge methods switch on the same number, so only the set field is encoded. Setting any
 * case replaces the one set before.
 */
package unnamed;

import java.io.IOException;

/**
 * The preferences proto's Value: a oneof of bool boolean = 1, float float = 2, int32 integer = 3,
 * int64 long = 4, string string = 5, StringSet string_set = 6, double double = 7, bytes bytes = 8.
 * getValueCase is the number of the field set, 0 for none.
 */
public final class ValueProto extends uo0 {
    /**
     * Field number of the set case, 0 when none; it is updated together with value through set.
     */
    private int valueCase;
    private Object value;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(new ValueProto());
    }

    public int getValueCase() {
        return this.valueCase;
    }

    private void set(int fieldCase, Object fieldValue) {
        this.valueCase = fieldCase;
        this.value = fieldValue;
    }

    public void setBoolean(boolean v) {
        set(1, v);
    }

    public void setFloat(float v) {
        set(2, v);
    }

    public void setInteger(int v) {
        set(3, v);
    }

    public void setLong(long v) {
        set(4, v);
    }

    /**
     * The getClass call rejects null, throwing before the case changes.
     */
    public void setString(String v) {
        v.getClass();
        set(5, v);
    }

    public void setStringSet(StringSetProto v) {
        v.getClass();
        set(6, v);
    }

    public void setDouble(double v) {
        set(7, v);
    }

    public void setBytes(lk v) {
        v.getClass();
        set(8, v);
    }

    public boolean getBoolean() {
        // When boolean is not the set case this yields false, and the short circuit skips the
        // cast.
        return this.valueCase == 1 && (Boolean) this.value;
    }

    public float getFloat() {
        return this.valueCase == 2 ? (Float) this.value : 0f;
    }

    public int getInteger() {
        return this.valueCase == 3 ? (Integer) this.value : 0;
    }

    public long getLong() {
        return this.valueCase == 4 ? (Long) this.value : 0L;
    }

    public String getString() {
        return this.valueCase == 5 ? (String) this.value : "";
    }

    public StringSetProto getStringSet() {
        // When another case is set, a new StringSetProto is returned, not the stored object.
        return this.valueCase == 6 ? (StringSetProto) this.value : new StringSetProto();
    }

    public double getDouble() {
        return this.valueCase == 7 ? (Double) this.value : 0.0;
    }

    public lk getBytes() {
        return this.valueCase == 8 ? (lk) this.value : new ByteChunk(new byte[0]);
    }

    @Override
    protected int fieldsSize() {
        switch (this.valueCase) {
            case 1:
                // A bool takes one varint byte, a float four bytes and a double eight, each after
                // the tag.
                return CodedOutput.computeTagSize(1) + 1;
            case 2:
                return CodedOutput.computeTagSize(2) + 4;
            case 3:
                return CodedOutput.computeTagSize(3) + CodedOutput.computeInt32SizeNoTag((Integer) this.value);
            case 4:
                // int64 values are sized as unsigned 64-bit varints, so a negative long takes ten
                // bytes.
                return CodedOutput.computeTagSize(4) + CodedOutput.computeUInt64SizeNoTag((Long) this.value);
            case 5:
                return CodedOutput.computeStringSize(5, (String) this.value);
            case 6:
                return CodedOutput.computeMessageSize(6, (StringSetProto) this.value);
            case 7:
                return CodedOutput.computeTagSize(7) + 8;
            case 8:
                return CodedOutput.computeBytesSize(8, (ByteString) this.value);
            default:
                return 0;
        }
    }

    @Override
    protected void writeFields(CodedOutput output) {
        switch (this.valueCase) {
            case 1:
                output.writeBool(1, (Boolean) this.value);
                break;
            case 2:
                output.writeFloat(2, (Float) this.value);
                break;
            case 3:
                output.writeInt32(3, (Integer) this.value);
                break;
            case 4:
                output.writeInt64(4, (Long) this.value);
                break;
            case 5:
                output.writeString(5, (String) this.value);
                break;
            case 6:
                output.writeMessage(6, (StringSetProto) this.value);
                break;
            case 7:
                output.writeDouble(7, (Double) this.value);
                break;
            case 8:
                output.writeBytes(8, (ByteString) this.value);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean mergeField(gj input, int tag) throws IOException {
        switch (tag) {
            // A tag is the field number shifted left three bits plus the wire type: 0 varint, 1
            // 64-bit, 2 length-delimited, 5 32-bit. For example, the float field 2 has tag 2<<3|5
            // = 21.
            case 1 << 3:
                set(1, input.k());
                return true;
            case 2 << 3 | 5:
                set(2, input.q());
                return true;
            case 3 << 3:
                set(3, input.A());
                return true;
            case 4 << 3:
                set(4, input.B());
                return true;
            case 5 << 3 | 2:
                set(5, input.x());
                return true;
            case 6 << 3 | 2: {
                // A repeated string_set field merges into the set already held instead of
                // replacing it, as protobuf merges embedded messages.
                StringSetProto strings = this.valueCase == 6 ? (StringSetProto) this.value : new StringSetProto();
                readMessage(input, strings);
                set(6, strings);
                return true;
            }
            case 7 << 3 | 1:
                set(7, input.m());
                return true;
            case 8 << 3 | 2:
                set(8, input.l());
                return true;
            default:
                // False marks a tag this message does not handle.
                return false;
        }
    }

    @Override
    protected uo0 copyFields() {
        ValueProto copy = new ValueProto();
        copy.valueCase = this.valueCase;
        // The string set is given as a mutable copy, so changing the copy leaves this message's
        // set untouched; other values are shared as they are.
        copy.value = this.value instanceof StringSetProto ? ((StringSetProto) this.value).mutableCopy() : this.value;
        return copy;
    }

    @Override
    public void makeImmutable() {
        super.makeImmutable();
        // The nested string set is frozen along with the message.
        if (this.value instanceof StringSetProto) {
            ((StringSetProto) this.value).makeImmutable();
        }
    }
}
