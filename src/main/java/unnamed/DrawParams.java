/*
 * Holds a start, an end, a colour, stop positions and a tile mode as one value object. equals
 * compares the starts and the colour directly, the ends through PackedValues.areEqual, the
 * positions array by identity and the tile mode by identity. hashCode folds the same fields
 * together.
 */
package unnamed;

import java.util.Arrays;

public final class DrawParams {
    public final long startX, startY, endX, endY, color;
    public final float[] positions;
    public final GraphicsLayer tileMode;

    public DrawParams(long startX, long startY, long endX, long endY, long color, float[] positions, GraphicsLayer tileMode) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        this.color = color;
        this.positions = positions;
        this.tileMode = tileMode;
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        // The exact-class test rejects null and objects of any other type before the cast.
        if (obj == null || DrawParams.class != obj.getClass())
            return false;
        DrawParams drawParams = (DrawParams)obj;
        // positions are compared by reference
        return this.startX == drawParams.startX && this.startY == drawParams.startY && this.color == drawParams.color
                && PackedValues.areEqual(this.endX, drawParams.endX) && PackedValues.areEqual(this.endY, drawParams.endY)
                && (this.positions == null ? drawParams.positions == null : this.positions.equals(drawParams.positions))
                && this.tileMode == drawParams.tileMode;
    }

    public final int hashCode() {
        // Folds startY, color, endX and endY into a running hash with multiplier 31, adds the
        // content hash of positions and then mixes in tileMode. Because equals needs the very same
        // positions array, equal objects always get equal hashes.
        return (TextBuilder.combine(TextBuilder.combine(TextBuilder.combine(TextBuilder.combine(Long.hashCode(this.startX) * 31, 31, this.startY), 31, this.color), 31, this.endX), 31, this.endY) + Arrays.hashCode(positions)) * 31 + this.tileMode.hashCode();
    }
}
