/*
 * Measures the wrapped content and, while the node is attached and a positive minimum size is read
 * from a composition local, enlarges each side to at least that size in pixels. The extra space is
 * split evenly, and the resulting offsets are kept in alignmentLines and handed to layout together
 * with a CenteredPlacement.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedMeasurePolicy extends Node implements PointerModifierNode, MeasuringNode {
    /**
     * Created on the first enlarged measure and then reused. Later passes overwrite its two
     * entries, and a pass that does not enlarge leaves the entries from the last pass that did.
     */
    public LinkedHashMap alignmentLines;

    @Override
    public final ByteLookup measure(MeasureInput measureInput, IndexedSource indexedSource, long j) {
        float dp = ((Dp) UtilsKt.currentLocalValue(this, CodecRegistry.thirdCodec)).value;
        if (dp < 0.0f) {
            dp = 0.0f;
        }
        BoxLayout rowRange = indexedSource.getRowRange(j);
        boolean attached = this.attached;
        int i2 = 0;
        // Enlarging happens only when the node is attached and the size is neither NaN nor zero. A
        // negative size has already been clamped to 0, so it never enlarges.
        if (attached && !Float.isNaN(dp) && Dp.compare(dp, 0.0f) > 0) {
            i2 = 1;
        }
        int px = Float.isNaN(dp) ? 0 : measureInput.roundToPx(dp);
        int max = i2 != 0 ? Math.max(rowRange.width, px) : rowRange.width;
        int max2 = i2 != 0 ? Math.max(rowRange.height, px) : rowRange.height;
        if (i2 != 0) {
            // offsets of the measured content inside the enlarged bounds
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            ValueHolder horizontalLine = CodecRegistry.secondCodec;
            // Half of the extra width, rounded and floored at 0. For example, px 48 with width 30
            // gives round(9.0) = 9, while width 60 gives -6, which is clamped to 0.
            int round = Math.round((px - rowRange.width) / 2.0f);
            if (round < 0) {
                round = 0;
            }
            linkedHashMap.put(horizontalLine, Integer.valueOf(round));
            NamedWrapper namedWrapper = CodecRegistry.firstCodec;
            int round2 = Math.round((px - rowRange.height) / 2.0f);
            if (round2 < 0) {
                round2 = 0;
            }
            linkedHashMap.put(namedWrapper, Integer.valueOf(round2));
        }
        Map map = this.alignmentLines;
        // A node that has never been enlarged passes an empty map rather than null.
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        return measureInput.layout(max, max2, map, new CenteredPlacement(max, rowRange, max2));
    }
}
