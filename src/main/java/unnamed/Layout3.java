/*
 * Placement block that centres two measured items horizontally: the top item goes at the given
 * fraction of the height and the bottom one at the complementary fraction.
 */
package unnamed;

public final class Layout3 implements OneArgFunction {
    public final MeasuredItem top;
    public final int width;
    public final float fraction;
    public final int height;
    public final MeasuredItem bottom;

    public Layout3(MeasuredItem top, int width, float fraction, int height, MeasuredItem bottom) {
        this.top = top;
        this.width = width;
        this.fraction = fraction;
        this.height = height;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object o) {
        LayoutPlacer placer = (LayoutPlacer) o;
        MeasuredItem top = this.top;
        int topWidth = top.width;
        int width = this.width;
        // Integer division centres the item and rounds an odd gap down: width 101 and item width
        // 40 give x 30.
        int topX = (width - topWidth) / 2;
        float height = this.height;
        float fraction = this.fraction;
        placer.placeItem(top, topX, MathHelpers.roundToInt(fraction * height), 0.0F);
        MeasuredItem bottom = this.bottom;
        // With height 200 and fraction 0.25, the top item goes at y 50 and the bottom one at y
        // 150.
        placer.placeItem(bottom, (width - bottom.width) / 2, MathHelpers.roundToInt((1.0F - fraction) * height), 0.0F);
        return UnitValue.INSTANCE;
    }
}
