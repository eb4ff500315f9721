/*
 * Base for small tag values: the constructor narrows the int to a byte, so getValue returns it
 * sign-extended and values outside -128..127 wrap (200 becomes -56); toString delegates to
 * LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class ByteTagBase implements TagValue, Serializable {
    public final byte value;

    public ByteTagBase(int i) {
        this.value = (byte) i;
    }

    @Override // unnamed.TagValue
    public final int getValue() {
        return this.value;
    }

    @Override
    public final String toString() {
        return LambdaRenderer.render(this);
    }
}
