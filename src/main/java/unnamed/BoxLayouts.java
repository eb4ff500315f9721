package unnamed;

/**
 * Static layout helpers under this name: node setters, alignments, arrangements, modifier
 * factories and measure policies, all backed by ModifierOps and the layout node (GENERATED-LAYOUT).
 */
public final class BoxLayouts {

    private BoxLayouts() {
    }


    public static be1 boxPolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 measurePolicy(Object a0, boolean a1) {
        return BoxMeasurePolicy.of((Alignment) a0, a1);
    }

    public static be1 c(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static be1 boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    public static be1 policyFor(Object alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.of((Alignment) alignment, propagateMinConstraints);
    }

    /** Box(modifier) with no content: a node of the size its modifier gives (the minimum of the constraints). */
    public static void box(Object modifier, Object composer, int changed) {
        Draw.layout((Composer) composer, BoxMeasurePolicy.of(AlignmentValue.TopStart, false), modifier, null, null, 0);
    }

    /** Box(modifier, contentAlignment) { content } (Draw.box). */
    public static void box(Object modifier, Object alignment, Object content, Object composer, int changed, int defaults) {
        Draw.box(modifier, alignment, content, (Composer) composer, changed, defaults);
    }

    /**
     * Places one measured Box child (placeInBox): by its own alignment (AlignmentElement parent data)
     * or else the box's, within boxWidth x boxHeight.
     */
    public static void placeChild(PlacementScope scope, BoxLayout placeable, Measurable measurable, LayoutDirection layoutDirection,
            int boxWidth, int boxHeight, Object alignment) {
        Object data = measurable.getParentData();
        Alignment childAlignment = data instanceof AlignmentElement && ((AlignmentElement) data).alignment != null
                ? ((AlignmentElement) data).alignment : (Alignment) alignment;
        long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        long space = ((long) boxWidth << 32) | (boxHeight & 0xFFFFFFFFL);
        long position = childAlignment.align(size, space, layoutDirection);
        if (placeable instanceof Placeable) {
            scope.place((Placeable) placeable, position);
        } else {
            placeable.place(position, 0.0f, null);
        }
    }
}
