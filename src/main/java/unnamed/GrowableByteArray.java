/*
 * A byte buffer whose `size` counts the bytes in use, kept apart from the capacity
 * (`buffer.length`). `toByteArray` returns a copy trimmed to `size`.
 */
package unnamed;

import java.util.Arrays;

public final class GrowableByteArray extends ArrayBuilder {
    public byte[] buffer;
    public int size;

    @Override // unnamed.ArrayBuilder
    public final Object toByteArray() {
        return Arrays.copyOf(this.buffer, this.size);
    }

    @Override // unnamed.ArrayBuilder
    public final void ensureCapacity(int i) {
        byte[] bArr = this.buffer;
        int length = bArr.length;
        if (length < i) {
            // Grows to the larger of the request and double the current length. Length 8 asked for
            // 10 grows to 16; asked for 20 it grows to 20. A buffer already large enough is left
            // as is.
            int i2 = length << 1;
            if (i < i2) {
                i = i2;
            }
            this.buffer = Arrays.copyOf(bArr, i);
        }
    }

    @Override // unnamed.ArrayBuilder
    public final int getSize() {
        return this.size;
    }
}
