/*
 * Layout result whose answers do not depend on kind: count and index are zero for every kind,
 * asMap returns the shared EmptyMap.d, and reset has no effect.
 */
package unnamed;

import java.util.Map;

public final class KindedDefaults implements LayoutResult {
    public final byte kind;

    public KindedDefaults(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void reset() {
        byte kind = this.kind;
    }

    private final void init() {
    }

    private final void release() {
    }

    @Override
    public final int getCount() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getIndex() {
        switch (this.kind) {
            case 0:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final Map asMap() {
        byte kind = this.kind;
        // Every caller gets the same empty map instance.
        return EmptyMap.d;
    }
}
