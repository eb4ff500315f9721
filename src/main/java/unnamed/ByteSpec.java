/*
 * Implements sm1 with constant results that ignore the stored code byte: a returns the shared
 * pf0.e map, b does nothing, and d and g both return zero.
 */
package unnamed;

import java.util.Map;

public final class ByteSpec implements sm1 {
    public final byte code;

    public ByteSpec(byte code) {
        this.code = code;
    }

    private void reset() {}

    private void release() {}

    @Override
    public Map a() {
        byte code = this.code;
        return pf0.e;
    }

    @Override
    public void b() {
        byte code = this.code;
    }

    @Override
    public int d() {
        byte code = this.code;
        return 0;
    }

    @Override
    public int g() {
        byte code = this.code;
        return 0;
    }
}
