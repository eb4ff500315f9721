/*
 * Holds corner radius, elevation, four paddings and a weight for painting, with the five integer
 * values stored as bytes.
 */
package unnamed;

public final class PaintParams {
    public final byte paddingStart;
    public final byte paddingTop;
    public final byte paddingEnd;
    public final byte paddingBottom;
    public final byte weight;
    public final float cornerRadius;
    public final float elevation;

    public PaintParams(float cornerRadius, float elevation, int paddingStart, int paddingTop, int paddingEnd, int paddingBottom, int weight) {
        // The cast keeps only the low 8 bits, so 200 is stored as -56 and 300 as 44.
        this.paddingStart = (byte) paddingStart;
        this.paddingTop = (byte) paddingTop;
        this.paddingEnd = (byte) paddingEnd;
        this.paddingBottom = (byte) paddingBottom;
        this.weight = (byte) weight;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }
}
