/*
 * Holds a run of bytes as a value compared by content. copyFrom copies its range in and
 * toByteArray hands out a clone, so neither lets a caller change the held array.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable run of bytes (a protobuf bytes value or an unknown length-delimited field).
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    protected final byte[] bytes;

    protected ByteString(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteString copyFrom(byte[] data, int offset, int length) {
        // Copies data[offset, offset + length), so later writes to data do not reach this value.
        return new ByteString(Arrays.copyOfRange(data, offset, offset + length));
    }

    public final int size() {
        return this.bytes.length;
    }

    public final byte byteAt(int index) {
        return this.bytes[index];
    }

    public final byte[] toByteArray() {
        return this.bytes.clone();
    }

    public final String toStringUtf8() {
        return new String(this.bytes, StandardCharsets.UTF_8);
    }

    /** Writes the bytes without a length. */
    public final void writeRawTo(CodedOutput output) {
        output.writeRawBytes(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ByteString && Arrays.equals(this.bytes, ((ByteString) other).bytes));
    }

    @Override
    public final int hashCode() {
        int h = Arrays.hashCode(this.bytes);
        // A content hash of 0 is reported as 1. For example, the array {-31} gives 31 * 1 + (-31)
        // = 0, which becomes 1.
        return h == 0 ? 1 : h;
    }

    @Override
    public String toString() {
        return "<ByteString size=" + this.bytes.length + ">";
    }
}
