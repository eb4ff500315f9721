/*
 * Decodes protocol-buffer wire data from a slice of a byte array by overriding gj's read methods:
 * varints, little-endian fixed-width values, zigzag integers, length-prefixed bytes and strings,
 * tags, and field skipping. Every read advances one cursor, bufferPos, which moves from
 * bufferStart toward bufferEnd. j narrows bufferEnd to a limit for a nested length-delimited
 * region and returns the old limit, which must later be passed back to i, so limits are pushed and
 * popped in nested order. z stores each tag in lastTag so that b can check the end-group tag after
 * C skips a group.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayReader extends gj {
    public final byte[] buffer;
    public int bufferPos;
    /**
     * Count of real bytes past the current limit, hidden by pulling bufferEnd in;
     * recomputeBufferSizeAfterLimit adds them back before applying a new limit.
     */
    public int bufferSizeAfterLimit;
    /**
     * Measured from bufferStart, in the same units as c(); Integer.MAX_VALUE means no limit has
     * been pushed.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Exclusive end of the readable bytes, which is never past the current limit; every bounds
     * check compares against this and not against buffer.length.
     */
    public int bufferEnd;
    public final int bufferStart;
    /**
     * Holds 0 once z has hit the end of input.
     */
    public int lastTag;

    /**
     * Reading starts at offset and stops at offset + length; the array is kept as given.
     */
    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.buffer = buffer;
        this.bufferEnd = offset + length;
        this.bufferPos = offset;
        this.bufferStart = offset;
    }

    // int32 field
    @Override
    public final int A() throws zc0 {
        return readRawVarint32();
    }

    // int64 field
    @Override
    public final long B() throws zc0 {
        return readRawVarint64();
    }

    // skips the field with the given tag; false at an end-group tag
    @Override
    public final boolean C(int tag) throws IOException {
        // The low three bits of a tag are the wire type: 0 varint, 1 eight fixed bytes, 2
        // length-prefixed, 3 group start, 4 group end, 5 four fixed bytes.
        switch (tag & 7) {
            case 0:
                int remaining = this.bufferEnd - this.bufferPos;
                byte[] bufx = this.buffer;
                // A varint has at most ten bytes, so with ten or more bytes left the loop can skip
                // the end check; ten bytes that all have the top bit set fail with zc0.c().
                if (remaining >= 10) {
                    for (int i = 0; i < 10; i++) {
                        int pos = this.bufferPos;
                        this.bufferPos = pos + 1;
                        if (bufx[pos] >= 0) {
                            return true;
                        }
                    }
                    throw zc0.c();
                }
                // Fewer than ten bytes remain, so the end of input is checked before each byte and
                // reaching it throws zc0.e().
                int count = 0;
                while (count < 10) {
                    int pos = this.bufferPos;
                    if (pos == this.bufferEnd) {
                        throw zc0.e();
                    }
                    this.bufferPos = pos + 1;
                    if (bufx[pos] < 0) {
                        count++;
                    } else {
                        return true;
                    }
                }
                throw zc0.c();
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes(readRawVarint32());
                return true;
            case 3:
                // skips the fields of the group up to its end tag
                D();
                // Keeps the field number and sets wire type 4; for a group tag 11 (field 1, type
                // 3) the expected end tag is 12.
                b(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw zc0.b();
        }
    }

    public final int readRawLittleEndian32() throws zc0 {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 4) {
            throw zc0.e();
        }
        this.bufferPos = pos + 4;
        byte[] buf = this.buffer;
        // Masking with 255 stops sign extension of each byte; bytes 01 02 00 00 give 0x0201 = 513.
        return (buf[pos] & 255) | ((buf[pos + 1] & 255) << 8) | ((buf[pos + 2] & 255) << 16) | ((buf[pos + 3] & 255) << 24);
    }

    public final long readRawLittleEndian64() throws zc0 {
        int pos = this.bufferPos;
        if (this.bufferEnd - pos < 8) {
            throw zc0.e();
        }
        this.bufferPos = pos + 8;
        byte[] buf = this.buffer;
        return (buf[pos] & 255L) | ((buf[pos + 1] & 255L) << 8) | ((buf[pos + 2] & 255L) << 16) | ((buf[pos + 3] & 255L) << 24) | ((buf[pos + 4] & 255L) << 32) | ((buf[pos + 5] & 255L) << 40) | ((buf[pos + 6] & 255L) << 48) | ((buf[pos + 7] & 255L) << 56);
    }

    /**
     * The fast path needs at least ten bytes from bufferPos so it can read without bounds checks;
     * near the end it defers to the slow path, and a single byte below 128 is returned at once.
     */
    public final int readRawVarint32() throws zc0 {
        int pos = this.bufferPos;
        int limit = this.bufferEnd;
        if (limit == pos) {
            return (int) readRawVarint64SlowPath();
        }
        int pos2 = pos + 1;
        byte[] bufx = this.buffer;
        byte tmp = bufx[pos];
        if (tmp >= 0) {
            this.bufferPos = pos2;
            return tmp;
        }
        if (limit - pos2 < 9) {
            return (int) readRawVarint64SlowPath();
        }
        int pos3 = pos2 + 1;
        // Bytes stay signed, so each shifted byte XOR-ed in also brings its sign-extension ones;
        // the sign of the running value shows whether the latest byte ended the varint, and the
        // matching constant cancels the leftover continuation bits. For 300 (bytes AC 02): -84 ^
        // 256 is negative, and XOR with 0xffffff80 gives 300.
        int result = tmp ^ (bufx[pos2] << 7);
        if (result < 0) {
            result ^= 0xffffff80;
        } else if ((result ^= bufx[pos3++] << 14) >= 0) {
            result ^= 0x3f80;
        } else if ((result ^= bufx[pos3++] << 21) < 0) {
            result ^= 0xffe03f80;
        } else {
            byte last = bufx[pos3++];
            result ^= last << 28;
            result ^= 0xfe03f80;
            // only the low 32 bits are kept; up to five more bytes of a longer varint are skipped
            if (last < 0 && bufx[pos3++] < 0 && bufx[pos3++] < 0 && bufx[pos3++] < 0
                    && bufx[pos3++] < 0 && bufx[pos3++] < 0) {
                // A tenth byte that still has its top bit set goes to the slow path, which
                // re-reads from the unchanged bufferPos and throws zc0.c().
                return (int) readRawVarint64SlowPath();
            }
        }
        // bufferPos moves only on success, which is why each fallback above can restart the whole
        // varint from its first byte.
        this.bufferPos = pos3;
        return result;
    }

    /**
     * Same sign-tracking scheme as readRawVarint32, carried on to ten bytes for a 64-bit result.
     */
    public final long readRawVarint64() throws zc0 {
        int pos = this.bufferPos;
        int limit = this.bufferEnd;
        if (limit == pos) {
            return readRawVarint64SlowPath();
        }
        int pos2 = pos + 1;
        byte[] bufx = this.buffer;
        byte tmp = bufx[pos];
        if (tmp >= 0) {
            this.bufferPos = pos2;
            return tmp;
        }
        if (limit - pos2 < 9) {
            return readRawVarint64SlowPath();
        }
        int pos3 = pos2 + 1;
        long result;
        int tmp2 = tmp ^ (bufx[pos2] << 7);
        if (tmp2 < 0) {
            result = tmp2 ^ 0xffffff80;
        } else if ((tmp2 ^= bufx[pos3++] << 14) >= 0) {
            result = tmp2 ^ 0x3f80;
        } else if ((tmp2 ^= bufx[pos3++] << 21) < 0) {
            result = tmp2 ^ 0xffe03f80;
        } else {
            // From the fifth byte on the shifts are done on long so that bits above 31 are kept.
            long tmp3 = tmp2 ^ ((long) bufx[pos3++] << 28);
            if (tmp3 >= 0L) {
                result = tmp3 ^ 266354560L;
            } else if ((tmp3 ^= (long) bufx[pos3++] << 35) < 0L) {
                result = tmp3 ^ -34093383808L;
            } else if ((tmp3 ^= (long) bufx[pos3++] << 42) >= 0L) {
                result = tmp3 ^ 4363953127296L;
            } else if ((tmp3 ^= (long) bufx[pos3++] << 49) < 0L) {
                result = tmp3 ^ -558586000294016L;
            } else {
                result = tmp3 ^ ((long) bufx[pos3++] << 56) ^ 0xfe03f80fe03f80L;
                // At this point the result is negative only when the ninth byte had its top bit
                // set; if the tenth byte has its top bit set too, the slow path re-reads and
                // throws.
                if (result < 0L && bufx[pos3++] < 0L) {
                    return readRawVarint64SlowPath();
                }
            }
        }
        this.bufferPos = pos3;
        return result;
    }

    /**
     * Collects seven bits per byte, lowest group first, and stops at the first byte without its
     * top bit; bytes 96 01 give 0x16 | (1 << 7) = 150.
     */
    public final long readRawVarint64SlowPath() throws zc0 {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int pos = this.bufferPos;
            if (pos == this.bufferEnd) {
                throw zc0.e();
            }
            this.bufferPos = pos + 1;
            byte b = this.buffer[pos];
            // On the tenth byte the shift is 63, so only that byte's lowest bit lands in the
            // result.
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        // Reached after ten bytes that all had the top bit set.
        throw zc0.c();
    }

    /**
     * First restores the true end by adding back the hidden tail, then hides whatever lies past
     * currentLimit. With bufferStart 0, true end 100 and a limit of 30, bufferEnd becomes 30 and
     * the tail 70; restoring Integer.MAX_VALUE brings bufferEnd back to 100 and the tail to 0.
     */
    public final void recomputeBufferSizeAfterLimit() {
        this.bufferEnd += this.bufferSizeAfterLimit;
        int bufferEndAfterLimit = this.bufferEnd - this.bufferStart;
        int limit = this.currentLimit;
        if (bufferEndAfterLimit > limit) {
            this.bufferSizeAfterLimit = bufferEndAfterLimit - limit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
    }

    /**
     * A negative size throws zc0.d(); a size past bufferEnd throws zc0.e() and leaves bufferPos
     * where it was.
     */
    public final void skipRawBytes(int size) throws zc0 {
        if (size < 0) {
            throw zc0.d();
        }
        if (size <= this.bufferEnd - this.bufferPos) {
            this.bufferPos += size;
        } else {
            throw zc0.e();
        }
    }

    // checks that the last tag read is the expected end-group tag
    @Override
    public final void b(int value) throws zc0 {
        if (this.lastTag != value) {
            throw new zc0("Protocol message end-group tag did not match expected tag.");
        }
    }

    // bytes read since the start of the input
    @Override
    public final int c() {
        return this.bufferPos - this.bufferStart;
    }

    // whether all input has been read
    @Override
    public final boolean d() {
        // Also true at a pushed limit, so z returns 0 at the end of a nested message as well as at
        // the end of the slice.
        return this.bufferPos == this.bufferEnd;
    }

    // restores a previous limit
    @Override
    public final void i(int oldLimit) {
        this.currentLimit = oldLimit;
        recomputeBufferSizeAfterLimit();
    }

    // limits reading to the next size bytes and returns the previous limit
    @Override
    public final int j(int size) throws zc0 {
        if (size < 0) {
            throw zc0.d();
        }
        // The new limit is an offset from bufferStart: 10 bytes read plus a size of 20 gives 30;
        // an int overflow turns negative and is rejected just below.
        int totalBytesRead = c() + size;
        int oldLimit = this.currentLimit;
        if (totalBytesRead < 0) {
            throw new zc0("Failed to parse the message.");
        }
        // A nested limit may not reach past the enclosing one; asking for more throws zc0.e().
        if (totalBytesRead <= oldLimit) {
            this.currentLimit = totalBytesRead;
            recomputeBufferSizeAfterLimit();
            return oldLimit;
        }
        throw zc0.e();
    }

    // bool field
    @Override
    public final boolean k() throws zc0 {
        return readRawVarint64() != 0;
    }

    // length-delimited bytes field
    @Override
    public final lk l() throws zc0 {
        int length = readRawVarint32();
        byte[] bufx = this.buffer;
        // A positive length that fits takes lk.b over the slice and advances past it.
        if (length > 0) {
            int limit = this.bufferEnd;
            int pos = this.bufferPos;
            if (length <= limit - pos) {
                lk result = lk.b(bufx, pos, length);
                this.bufferPos += length;
                return result;
            }
        }
        // A zero length returns the shared lk.f.
        if (length == 0) {
            return lk.f;
        }
        byte[] bytes;
        if (length > 0) {
            int limit = this.bufferEnd;
            int pos = this.bufferPos;
            if (length <= limit - pos) {
                bytes = bufx;
                int compositeLimit = length + pos;
                this.bufferPos = compositeLimit;
                return new lk(Arrays.copyOfRange(bytes, pos, compositeLimit));
            }
        }
        // A positive length that does not fit throws zc0.e() and a negative one throws zc0.d().
        if (length > 0) {
            throw zc0.e();
        } else if (length == 0) {
            return new lk(hc0.b);
        } else {
            throw zc0.d();
        }
    }

    // double field
    @Override
    public final double m() throws zc0 {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    // enum field
    @Override
    public final int n() throws zc0 {
        return readRawVarint32();
    }

    // sfixed32 field
    @Override
    public final int o() throws zc0 {
        return readRawLittleEndian32();
    }

    // sfixed64 field
    @Override
    public final long p() throws zc0 {
        return readRawLittleEndian64();
    }

    // float field
    @Override
    public final float q() throws zc0 {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }

    // uint32 field
    @Override
    public final int r() throws zc0 {
        return readRawVarint32();
    }

    // uint64 field
    @Override
    public final long s() throws zc0 {
        return readRawVarint64();
    }

    // fixed32 field
    @Override
    public final int t() throws zc0 {
        return readRawLittleEndian32();
    }

    // fixed64 field
    @Override
    public final long u() throws zc0 {
        return readRawLittleEndian64();
    }

    // zigzag-encoded sint32 field
    @Override
    public final int v() throws zc0 {
        int n = readRawVarint32();
        // Zigzag maps 0, 1, 2, 3, 4 to 0, -1, 1, -2, 2; for n = 3, -(1) ^ 1 = -2.
        return (-(n & 1)) ^ (n >>> 1);
    }

    // zigzag-encoded sint64 field
    @Override
    public final long w() throws zc0 {
        long n = readRawVarint64();
        return (-(n & 1)) ^ (n >>> 1);
    }

    // string field
    @Override
    public final String x() throws zc0 {
        int size = readRawVarint32();
        String result;
        if (size > 0) {
            int limit = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= limit - pos) {
                // Decodes the slice with the charset hc0.a and only then advances the cursor.
                result = new String(this.buffer, pos, size, hc0.a);
                this.bufferPos += size;
                return result;
            }
        }
        if (size == 0) {
            return "";
        }
        // A negative size throws zc0.d(); a positive size past the end throws zc0.e().
        if (size < 0) {
            throw zc0.d();
        }
        throw zc0.e();
    }

    // string field decoded as checked UTF-8
    @Override
    public final String y() throws zc0 {
        int size = readRawVarint32();
        String result;
        if (size > 0) {
            int limit = this.bufferEnd;
            int pos = this.bufferPos;
            if (size <= limit - pos) {
                // The cursor moves only after dz1.a.m returns, so a failed decode leaves bufferPos
                // at the start of the string bytes.
                result = dz1.a.m(this.buffer, pos, size);
                this.bufferPos += size;
                return result;
            }
        }
        if (size == 0) {
            return "";
        }
        if (size > 0) {
            throw zc0.e();
        } else {
            throw zc0.d();
        }
    }

    // reads the next tag, 0 at the end of input
    @Override
    public final int z() throws zc0 {
        if (d()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        int tag = this.lastTag;
        // The field number sits above the three wire-type bits, so tags 1 to 7 carry field 0 and
        // are rejected; tag 8 is field 1, varint.
        if ((tag >>> 3) != 0) {
            return tag;
        }
        throw new zc0("Protocol message contained an invalid tag (zero).");
    }
}
