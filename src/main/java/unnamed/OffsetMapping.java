/*
 * Forwards every offset mapping to the shared RandomDefaults.delegate and holds no state of its
 * own.
 */
package unnamed;

import java.io.Serializable;

public final class OffsetMapping extends RandomDefaults implements Serializable {
    @Override
    public final float getScale() {
        throw null;
    }

    @Override
    public final int mapOffset(int i) {
        return RandomDefaults.delegate.mapOffset(i);
    }
}
