package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protobuf wire format from a stream. pushLimit / popLimit bound an embedded message.
 */
public final class CodedInput {
    private final InputStream input;
    private final byte[] buffer = new byte[4096];
    private int bufferSize;
    private int bufferPos;
    /** Bytes consumed before buffer[0]. */
    private long consumedBefore;
    private long currentLimit = Long.MAX_VALUE;
    private int lastTag;

    public CodedInput(InputStream input) {
        this.input = input;
    }

    private long totalRead() {
        return this.consumedBefore + this.bufferPos;
    }

    private boolean refill() throws IOException {
        this.consumedBefore += this.bufferSize;
        this.bufferPos = 0;
        this.bufferSize = 0;
        int n = this.input.read(this.buffer, 0, this.buffer.length);
        if (n <= 0) {
            return false;
        }
        this.bufferSize = n;
        return true;
    }

    public boolean isAtEnd() throws IOException {
        if (totalRead() >= this.currentLimit) {
            return true;
        }
        return this.bufferPos == this.bufferSize && !refill();
    }

    public byte readRawByte() throws IOException {
        if (totalRead() >= this.currentLimit || (this.bufferPos == this.bufferSize && !refill())) {
            throw FontParseException.truncated();
        }
        return this.buffer[this.bufferPos++];
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw FontParseException.negativeSize();
        }
        if (totalRead() + size > this.currentLimit) {
            throw FontParseException.truncated();
        }
        byte[] out = new byte[size];
        for (int i = 0; i < size; i++) {
            out[i] = readRawByte();
        }
        return out;
    }

    /** The next tag, or 0 at the end of the input (or of the current limit). */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        int tag = readVarint32();
        if (tag >>> 3 == 0) {
            throw FontParseException.invalidTag();
        }
        this.lastTag = tag;
        return tag;
    }

    public int getLastTag() {
        return this.lastTag;
    }

    public int readVarint32() throws IOException {
        return (int) readVarint64();
    }

    public long readVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw FontParseException.malformedVarint();
    }

    public long readInt64() throws IOException {
        return readVarint64();
    }

    public int readInt32() throws IOException {
        return (int) readVarint64();
    }

    public boolean readBool() throws IOException {
        return readVarint64() != 0;
    }

    public int readFixed32() throws IOException {
        return (readRawByte() & 0xFF) | (readRawByte() & 0xFF) << 8 | (readRawByte() & 0xFF) << 16 | (readRawByte() & 0xFF) << 24;
    }

    public long readFixed64() throws IOException {
        long low = readFixed32() & 0xFFFFFFFFL;
        long high = readFixed32() & 0xFFFFFFFFL;
        return low | high << 32;
    }

    public float readFloat() throws IOException {
        return Float.intBitsToFloat(readFixed32());
    }

    public double readDouble() throws IOException {
        return Double.longBitsToDouble(readFixed64());
    }

    public String readString() throws IOException {
        return new String(readRawBytes(readVarint32()), StandardCharsets.UTF_8);
    }

    public ByteChunk readBytes() throws IOException {
        return new ByteChunk(readRawBytes(readVarint32()));
    }

    /** Limits reading to the next byteLimit bytes; returns the limit to restore with popLimit. */
    public long pushLimit(int byteLimit) throws IOException {
        if (byteLimit < 0) {
            throw FontParseException.negativeSize();
        }
        long newLimit = totalRead() + byteLimit;
        long old = this.currentLimit;
        if (newLimit > old) {
            throw FontParseException.truncated();
        }
        this.currentLimit = newLimit;
        return old;
    }

    public void popLimit(long oldLimit) {
        this.currentLimit = oldLimit;
    }

    /** Skips the field of tag; false for an end-group tag. */
    public boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readVarint64();
                return true;
            case 1:
                readFixed64();
                return true;
            case 2:
                readRawBytes(readVarint32());
                return true;
            case 3: {
                int end = (tag >>> 3) << 3 | 4;
                int next;
                do {
                    next = readTag();
                } while (next != 0 && skipField(next));
                if (next != end) {
                    throw new FontParseException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            }
            case 4:
                return false;
            case 5:
                readFixed32();
                return true;
            default:
                throw FontParseException.invalidWireType();
        }
    }
}
