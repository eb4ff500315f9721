/*
 * Moves a point along a quarter ellipse between two endpoints over the time span start to end, or
 * along a straight line in mode 3 or when either axis offset is below 0.001. The constructor
 * measures the arc once and builds a 101-entry table from distance fraction to angle fraction.
 * setFraction uses that table to turn a time into an angle at even speed, and dx and dy then give
 * the velocity at that angle.
 */
package unnamed;

import java.util.Arrays;

public final class ArcEasing {
    public final float end;
    public final float endX;
    public final float endY;
    public final float start;
    public final float startX;
    public final float startY;
    public float y;
    public float x;
    public final float direction;
    public final float[] lengthTable;
    public final float originX;
    public final float originY;
    public final float rangeInverse;
    public final float scaledDx;
    public final float scaledDy;
    public final float totalLength;
    public final float normalizedLength;
    public final boolean isLinear;

    public ArcEasing(int i, float f, float f2, float f3, float f4, float f5, float f6) {
        this.start = f;
        this.end = f2;
        this.startX = f3;
        this.startY = f4;
        this.endX = f5;
        this.endY = f6;
        float f7 = f5 - f3;
        float f8 = f6 - f4;
        boolean z = true;
        // Mode 1 always flips the arc, mode 4 flips when dy > 0, mode 5 when dy < 0, and any other
        // mode never flips; e.g. mode 4 from (0,0) to (10,5) gives direction -1 and origin (10,
        // 0).
        if (i != 1) {
            if (i == 4) {
                z = f8 > 0.0f;
            } else {
                z = i == 5 && f8 < 0.0f;
            }
        }
        this.direction = z ? -1.0f : 1.0f;
        this.rangeInverse = 1.0f / (f2 - f);
        this.lengthTable = new float[101];
        boolean z2 = i == 3;
        if (!z2 && !(Math.abs(f7) < 0.001f) && !(Math.abs(f8) < 0.001f)) {
            this.scaledDx = f7 * this.direction;
            this.scaledDy = f8 * -this.direction;
            this.originX = z ? f5 : f3;
            this.originY = z ? f4 : f6;
            float f9 = f4 - f6;
            // shared table of cumulative arc lengths, one entry per degree
            float[] fArr = ArcSplineData.arcLengths;
            float f10 = f9;
            float f11 = 0.0f;
            float f12 = 0.0f;
            // Walks the ellipse with semi-axes dx and startY - endY in 90 one-degree steps from
            // (0, startY - endY), summing chord lengths, so entry k holds the length up to k
            // degrees.
            for (int i2 = 1; i2 < 91; i2++) {
                double d = (float) (i2 * 90.0 / 90.0 * 0.017453292519943295);
                float sin = ((float) Math.sin(d)) * f7;
                float cos = ((float) Math.cos(d)) * f9;
                f11 += (float) Math.hypot(sin - f12, cos - f10);
                fArr[i2] = f11;
                f10 = cos;
                f12 = sin;
            }
            this.totalLength = f11;
            for (int i3 = 1; i3 < 91; i3++) {
                fArr[i3] /= f11;
            }
            for (int i4 = 0; i4 < 101; i4++) {
                float f13 = i4 / 100.0f;
                // Inverts the table by binary search over entries 0 to 90; e.g. 0.5 lying between
                // entries 44 and 45 gives -46, so i6 = 44 and the result is (44 + (0.5 - a44) /
                // (a45 - a44)) / 90.
                int binarySearch = Arrays.binarySearch(fArr, 0, 91, f13);
                if (binarySearch >= 0) {
                    this.lengthTable[i4] = binarySearch / 90.0f;
                } else if (binarySearch == -1) {
                    this.lengthTable[i4] = 0.0f;
                } else {
                    int i5 = -binarySearch;
                    int i6 = i5 - 2;
                    float f14 = fArr[i6];
                    this.lengthTable[i4] = ((f13 - f14) / (fArr[i5 - 1] - f14) + i6) / 90.0f;
                }
            }
        } else {
            // On a straight path originX and originY hold velocity per unit time (dx / span, dy /
            // span) rather than a point, and the NaN scaled deltas leave dx() and dy() without
            // meaning.
            float hypot2 = (float) Math.hypot(f8, f7);
            this.totalLength = hypot2;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            this.originX = f7 * this.rangeInverse;
            this.originY = f8 * this.rangeInverse;
            z2 = true;
        }
        float f15 = this.totalLength;
        this.normalizedLength = f15 * this.rangeInverse;
        this.isLinear = z2;
    }

    /**
     * Needs setFraction first. The tangent is rescaled to length normalizedLength, so at angle 0
     * (x = 1, y = 0) the result is sign(dx) * normalizedLength, because direction squared is 1.
     */
    public final float dx() {
        float f = this.scaledDx * this.x;
        float f2 = (float) Math.hypot(f, -this.scaledDy * this.y);
        float f3 = this.normalizedLength / f2;
        return f * this.direction * f3;
    }

    public final float dy() {
        float f = this.scaledDx * this.x;
        float f2 = -this.scaledDy * this.y;
        float f3 = (float) Math.hypot(f, f2);
        float f4 = this.normalizedLength / f3;
        return f2 * this.direction * f4;
    }

    public final void setFraction(float f) {
        float f2;
        float f4 = this.direction;
        if (f4 == -1.0f) {
            f2 = this.end - f;
        } else {
            f2 = f - this.start;
        }
        float f5 = f2 * this.rangeInverse;
        if (f5 <= 0.0f) {
            f5 = 0.0f;
        } else if (f5 >= 1.0f) {
            f5 = 1.0f;
        } else {
            // Since f5 < 1 here, i is at most 99 and i + 1 stays in the table; f5 = 0.255 reads
            // halfway between entries 25 and 26.
            float f6 = f5 * 100.0f;
            int i = (int) f6;
            float f7 = i;
            float[] fArr = this.lengthTable;
            f5 = ((fArr[i + 1] - fArr[i]) * (f6 - f7)) + fArr[i];
        }
        double d = f5 * 1.5707964f;
        this.y = (float) Math.sin(d);
        this.x = (float) Math.cos(d);
    }
}
