package unnamed;

import java.util.Arrays;

/** Collects bytes while decoding a byte array: buffer holds the bytes in [0, position). */
public final class ByteArrayBuilder {
    public byte[] buffer;
    public int position;

    public ByteArrayBuilder() {
        this.buffer = new byte[10];
    }

    /** Grows buffer (at least doubling) so that it holds required bytes. */
    public void ensureCapacity(int required) {
        if (buffer.length < required) {
            buffer = Arrays.copyOf(buffer, Math.max(required, buffer.length * 2));
        }
    }

    public byte[] build() {
        return Arrays.copyOf(buffer, position);
    }
}
