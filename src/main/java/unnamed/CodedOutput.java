/*
 * Encodes protobuf fields into a byte array and pushes it to an OutputStream whenever it fills.
 * The size helpers give encoded lengths without writing anything. writeMessage writes the
 * message's computeSize as a length prefix before writeTo's bytes, so the two must agree. Each
 * field writer emits a tag (field number shifted left three, or'd with the wire type) and then the
 * value, advancing position until it reaches limit, when flush empties the buffer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes protobuf wire format into buffer (limit bytes, position used) and hands full buffers to
 * output. A write error of output leaves unchecked as the IOException it is.
 */
public final class CodedOutput {
    public OutputStream output;
    public byte[] buffer;
    public int limit;
    public int position;

    /**
     * Leaves output and buffer null, so both must be set before any write.
     */
    public CodedOutput() {
    }

    public CodedOutput(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 20)];
        this.limit = this.buffer.length;
    }

    // Sizes

    public static int computeUInt32SizeNoTag(int value) {
        // Each test asks whether any bits lie above the first 7, 14, 21 or 28; 300 has bits above
        // 7 but none above 14, so it takes 2 bytes. A negative value has its top bit set and takes
        // 5.
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public static int computeUInt64SizeNoTag(long value) {
        int size = 1;
        // Counts 7-bit groups: 2^35 needs six bytes.
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    /** An int32 is written sign-extended: a negative one takes ten bytes. */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeUInt32SizeNoTag(value) : 10;
    }

    public static int computeTagSize(int fieldNumber) {
        // The wire type's three bits never change the byte count, so only the shifted number is
        // sized; field 16 shifts to 128, which takes two bytes.
        return computeUInt32SizeNoTag(fieldNumber << 3);
    }

    public static int computeStringSizeNoTag(String value) {
        // Counts UTF-8 bytes, not chars, so "é" counts as 2.
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return computeUInt32SizeNoTag(length) + length;
    }

    public static int computeBytesSizeNoTag(ByteString value) {
        return computeUInt32SizeNoTag(value.size()) + value.size();
    }

    public static int computeBytesSize(int fieldNumber, ByteString value) {
        return computeTagSize(fieldNumber) + computeBytesSizeNoTag(value);
    }

    public static int computeStringSize(int fieldNumber, String value) {
        return computeTagSize(fieldNumber) + computeStringSizeNoTag(value);
    }

    public static int computeMessageSize(int fieldNumber, MessageImpl message) {
        // The body length; the total adds the tag and the length prefix in front of it.
        int size = message.computeSize(null);
        return computeTagSize(fieldNumber) + computeUInt32SizeNoTag(size) + size;
    }

    // Raw writes

    public void writeByte(byte value) {
        // Flushing only when full means the write below always has room.
        if (this.position == this.limit) {
            flush();
        }
        this.buffer[this.position++] = value;
    }

    public void writeRawBytes(byte[] data, int offset, int length) {
        if (this.limit - this.position >= length) {
            System.arraycopy(data, offset, this.buffer, this.position, length);
            this.position += length;
            return;
        }
        // Fill what fits, then write the rest straight through.
        int fits = this.limit - this.position;
        System.arraycopy(data, offset, this.buffer, this.position, fits);
        this.position = this.limit;
        flush();
        int rest = length - fits;
        // A remainder that fits is staged in the emptied buffer rather than written at once.
        if (rest <= this.limit) {
            System.arraycopy(data, offset + fits, this.buffer, 0, rest);
            this.position = rest;
        } else {
            try {
                this.output.write(data, offset + fits, rest);
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
        }
    }

    public void writeVarint32(int value) {
        // Low 7 bits go first, each byte but the last marked with 0x80; 300 writes 0xAC then 0x02.
        // The unsigned shift lets a negative value end the loop.
        while ((value & ~0x7F) != 0) {
            writeByte((byte) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeVarint64(long value) {
        while ((value & ~0x7FL) != 0) {
            writeByte((byte) (((int) value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((byte) value);
    }

    public void writeInt32(int value) {
        // A negative value goes through the 64-bit path so it is sign-extended to ten bytes,
        // matching computeInt32SizeNoTag.
        if (value >= 0) {
            writeVarint32(value);
        } else {
            writeVarint64(value);
        }
    }

    /**
     * Little-endian: the low byte goes first.
     */
    public void writeFixed32(int value) {
        writeByte((byte) value);
        writeByte((byte) (value >> 8));
        writeByte((byte) (value >> 16));
        writeByte((byte) (value >> 24));
    }

    public void writeFixed64(long value) {
        writeFixed32((int) value);
        writeFixed32((int) (value >> 32));
    }

    public void writeTag(int fieldNumber, int wireType) {
        // Wire types used here: 0 varint, 1 fixed64, 2 length-delimited, 5 fixed32.
        writeVarint32(fieldNumber << 3 | wireType);
    }

    /** A length-prefixed UTF-8 string. */
    public void writeString(String value) {
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        writeVarint32(data.length);
        writeRawBytes(data, 0, data.length);
    }

    /** Length-prefixed bytes. */
    public void writeBytes(ByteString value) {
        writeVarint32(value.size());
        value.writeRawTo(this);
    }

    // Fields (tag, then value)

    public void writeUInt64(int fieldNumber, long value) {
        writeTag(fieldNumber, 0);
        writeVarint64(value);
    }

    public void writeInt64(int fieldNumber, long value) {
        // The same bytes as uint64; a negative long writes its two's complement in ten bytes.
        writeUInt64(fieldNumber, value);
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32(value);
    }

    public void writeBool(int fieldNumber, boolean value) {
        writeTag(fieldNumber, 0);
        writeByte((byte) (value ? 1 : 0));
    }

    public void writeFixed64(int fieldNumber, long value) {
        writeTag(fieldNumber, 1);
        writeFixed64(value);
    }

    public void writeFixed32(int fieldNumber, int value) {
        writeTag(fieldNumber, 5);
        writeFixed32(value);
    }

    public void writeDouble(int fieldNumber, double value) {
        // Raw bits keep NaN payloads exactly as they are.
        writeFixed64(fieldNumber, Double.doubleToRawLongBits(value));
    }

    public void writeFloat(int fieldNumber, float value) {
        writeFixed32(fieldNumber, Float.floatToRawIntBits(value));
    }

    public void writeString(int fieldNumber, String value) {
        writeTag(fieldNumber, 2);
        writeString(value);
    }

    public void writeBytes(int fieldNumber, ByteString value) {
        writeTag(fieldNumber, 2);
        writeBytes(value);
    }

    public void writeMessage(int fieldNumber, MessageImpl message) {
        writeTag(fieldNumber, 2);
        // If this prefix differs from the bytes writeTo emits, readers split the fields that
        // follow at the wrong places.
        writeVarint32(message.computeSize(null));
        message.writeTo(this);
    }

    /** Writes the buffered bytes to output. */
    public void flush() {
        try {
            // position resets only after a successful write; on an IOException the buffered bytes
            // stay in place.
            this.output.write(this.buffer, 0, this.position);
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
        this.position = 0;
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
