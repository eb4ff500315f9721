package unnamed;

/**
 * Fixes the child at a fraction of the incoming maximum on each bounded axis the orientation allows;
 * other axes pass through unchanged.
 */
public final class FractionalSizeMeasurePolicy extends Node implements MeasurePolicy {
    public Orientation orientation;
    public float fraction;

    @Override
    public final ByteLookup measure(MeasureInput measureScope, IndexedSource measurable, long constraints) {
        int width;
        int height;
        int minHeight;
        int maxHeight;
        boolean fixedWidth = Constraints.hasBoundedWidth(constraints);
        Orientation direction = this.orientation;
        // Vertical orientation, or a width that is not bounded, keeps the incoming range; width and
        // height here hold the min and max width.
        if (!fixedWidth || direction == Orientation.Vertical) {
            width = Constraints.minWidth(constraints);
            height = Constraints.maxWidth(constraints);
        } else {
            // Both bounds become the fraction of the max width, clamped to the incoming range.
            int fractionW = Math.round(Constraints.maxWidth(constraints) * fraction);
            int minW = Constraints.minWidth(constraints);
            int maxW = Constraints.maxWidth(constraints);
            if (fractionW < minW) {
                fractionW = minW;
            }
            if (fractionW > maxW) {
                fractionW = maxW;
            }
            width = fractionW;
            height = fractionW;
        }
        boolean fixedHeight = Constraints.hasBoundedHeight(constraints);
        if (!fixedHeight || direction == Orientation.Horizontal) {
            minHeight = Constraints.minHeight(constraints);
            maxHeight = Constraints.maxHeight(constraints);
        } else {
            // Example: max height 200 and fraction 0.5 give 100; a result outside the min..max
            // height is clamped, so a fraction above 1 yields at most the max.
            int fractionH = Math.round(Constraints.maxHeight(constraints) * fraction);
            int minH = Constraints.minHeight(constraints);
            int maxH = Constraints.maxHeight(constraints);
            if (fractionH < minH) {
                fractionH = minH;
            }
            if (fractionH > maxH) {
                fractionH = maxH;
            }
            minHeight = fractionH;
            maxHeight = fractionH;
        }

        long childConstraints = ConstraintsFactory.create(width, height, minHeight, maxHeight);
        BoxLayout placeable = measurable.getRowRange(childConstraints);
        int finalWidth = placeable.width;
        int finalHeight = placeable.height;

        PipesDrawer placementBlock = new PipesDrawer(placeable, (byte) 2);

        return measureScope.layout(finalWidth, finalHeight, EmptyMap.INSTANCE, placementBlock);
    }
}
