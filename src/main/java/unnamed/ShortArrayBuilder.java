/*
 * Growable short buffer whose first size elements count as content; toArray returns a copy trimmed
 * to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ArrayBuilder {
    public short[] buffer;
    public int size;

    @Override
    public final Object toArray() {
        int targetLength = this.size;
        return Arrays.copyOf(this.buffer, targetLength);
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        short[] currentBuffer = this.buffer;
        if (currentBuffer.length >= requiredCapacity) {
            return;
        }
        
        int currentLength = currentBuffer.length;
        // Growth doubles the length unless more is required: length 4 needing 5 grows to 8, and
        // needing 20 grows to 20.
        int newLength = currentLength * 2;
        
        if (requiredCapacity > newLength) {
            newLength = requiredCapacity;
        }
        
        short[] newBuffer = Arrays.copyOf(this.buffer, newLength);
        this.buffer = newBuffer;
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
