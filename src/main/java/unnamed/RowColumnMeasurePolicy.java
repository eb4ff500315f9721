/*
 * One measure pass serves both Row and Column: the flag horizontal picks width or height as the
 * main axis, and the private axis helpers swap constraint and size accessors to match. measure
 * reads each child's RowColumnParentData, measures the unweighted children, and splits the
 * leftover main space among the weighted ones. It then sizes itself within the incoming
 * constraints, asks the arrangement for main-axis positions, and places each child across the
 * other axis through crossOffset. equals and hashCode cover all four fields, so policies built
 * from the same inputs are interchangeable.
 */
package unnamed;

import java.util.List;

/**
 * Measure policy of Row (horizontal) and Column (vertical). Unweighted children are measured
 * first with the space left; the rest is shared among weighted children by weight. The
 * arrangement places them along the main axis and the cross alignment (or a child's own,
 * from RowColumnParentData) across it.
 */
public final class RowColumnMeasurePolicy implements be1, MeasurePolicy, RowPolicy {
    /**
     * True makes width the main axis and uses horizontalArrangement; false makes height the main
     * axis and uses verticalArrangement.
     */
    public final boolean horizontal;
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;
    /**
     * The fallback cross-axis alignment for children whose parent data gives none; crossOffset
     * accepts a vertical or horizontal Alignment, null, or any other object callable with two
     * arguments.
     */
    public final Object crossAlignment;

    public RowColumnMeasurePolicy(boolean horizontal, HorizontalArrangement horizontalArrangement,
            VerticalArrangement verticalArrangement, Object crossAlignment) {
        this.horizontal = horizontal;
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
        this.crossAlignment = crossAlignment;
    }

    /**
     * A row leaves verticalArrangement null and a column leaves horizontalArrangement null;
     * spacing and measure touch only the arrangement of their own axis.
     */
    public static be1 row(HorizontalArrangement arrangement, Object vertical) {
        return new RowColumnMeasurePolicy(true, arrangement, null, vertical);
    }

    public static be1 column(VerticalArrangement arrangement, Object horizontal) {
        return new RowColumnMeasurePolicy(false, null, arrangement, horizontal);
    }

    private float spacing() {
        return horizontal ? horizontalArrangement.getSpacing() : verticalArrangement.getSpacing();
    }

    private int mainMax(long c) {
        return horizontal ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
    }

    private int mainMin(long c) {
        return horizontal ? Constraints.minWidth(c) : Constraints.minHeight(c);
    }

    private int crossMax(long c) {
        return horizontal ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
    }

    private int crossMin(long c) {
        return horizontal ? Constraints.minHeight(c) : Constraints.minWidth(c);
    }

    /**
     * Children get the given main-axis range and a cross range from 0 to the parent's cross max,
     * so they may be smaller across than the parent but never larger.
     */
    private long childConstraints(int mainMin, int mainMax, int crossMax) {
        return horizontal ? Constraints.create(mainMin, mainMax, 0, crossMax) : Constraints.create(0, crossMax, mainMin, mainMax);
    }

    private int main(Placeable p) {
        return horizontal ? p.width : p.height;
    }

    private int cross(Placeable p) {
        return horizontal ? p.height : p.width;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        RowColumnParentData[] data = new RowColumnParentData[count];
        int mainMax = mainMax(constraints);
        int crossMax = crossMax(constraints);
        int spacingPx = scope.roundToPx(spacing());
        float totalWeight = 0;
        int weighted = 0;
        long fixedSpace = 0;
        int crossSize = 0;
        for (int i = 0; i < count; i++) {
            Measurable m = (Measurable) measurables.get(i);
            data[i] = RowColumnParentData.of(m.getParentData());
            // Only a positive weight counts; a zero or negative weight leaves the child
            // unweighted, and it is measured in the next loop.
            if (data[i].a > 0) {
                totalWeight += data[i].a;
                weighted++;
            }
        }
        for (int i = 0; i < count; i++) {
            if (data[i].a > 0) {
                continue;
            }
            Measurable m = (Measurable) measurables.get(i);
            // Each unweighted child is offered what the earlier ones left, minus every gap between
            // all children, or unbounded space on an unbounded axis. Example: max 300, spacing 8,
            // three children, first took 100: the second is offered 300 - 100 - 16 = 184.
            long remaining = mainMax == Constraints.Infinity ? Constraints.Infinity
                    : Math.max(0, mainMax - fixedSpace - (long) spacingPx * (count - 1));
            Placeable p = m.measure(childConstraints(0, (int) Math.min(remaining, Constraints.Infinity), crossMax));
            placeables[i] = p;
            fixedSpace += main(p);
            crossSize = Math.max(crossSize, cross(p));
        }
        long spaceAfterFixed = 0;
        if (weighted > 0) {
            // Weights split the max when it is bounded and the min when it is not, so in an
            // unbounded row the weighted children share only what the min leaves.
            long target = mainMax != Constraints.Infinity ? mainMax : mainMin(constraints);
            spaceAfterFixed = Math.max(0, target - fixedSpace - (long) spacingPx * (count - 1));
            // remainder is what rounding each share loses or gains in total; the next loop hands
            // it out one pixel per weighted child, in order.
            long remainder = spaceAfterFixed;
            float perWeight = totalWeight > 0 ? spaceAfterFixed / totalWeight : 0;
            for (int i = 0; i < count; i++) {
                if (data[i].a > 0) {
                    remainder -= Math.round(perWeight * data[i].a);
                }
            }
            for (int i = 0; i < count; i++) {
                if (!(data[i].a > 0)) {
                    continue;
                }
                int share = Math.round(perWeight * data[i].a);
                // Example: 100 px over three weights of 1 rounds 33.33 to 33 each, remainder 1, so
                // the first weighted child gets 34 and the others 33, summing to 100. With 5 px
                // over two weights of 1, each 2.5 rounds to 3, remainder -1, so the first gets 2.
                if (remainder != 0) {
                    int step = remainder > 0 ? 1 : -1;
                    share += step;
                    remainder -= step;
                }
                share = Math.max(0, share);
                Measurable m = (Measurable) measurables.get(i);
                // A filling child must take exactly its share; a non-filling one may take anything
                // from 0 up to it.
                Placeable p = m.measure(childConstraints(data[i].b ? share : 0, share, crossMax));
                placeables[i] = p;
                crossSize = Math.max(crossSize, cross(p));
            }
        }
        // Every slot is filled by now, since each child is either unweighted or weighted, and the
        // weighted ones are measured whenever any exist.
        long used = 0;
        for (Placeable p : placeables) {
            used += main(p);
        }
        used += (long) spacingPx * Math.max(0, count - 1);
        // The size is what the children use (a weighted child that need not fill, weight(w, false), its own size).
        int mainSize = (int) Math.max(used, mainMin(constraints));
        if (mainMax != Constraints.Infinity) {
            mainSize = Math.min(mainSize, mainMax);
        }
        // The cross size is the largest child across, raised to the min and capped at the max when
        // that is finite.
        int crossTotal = Math.max(crossSize, crossMin(constraints));
        if (crossMax != Constraints.Infinity) {
            crossTotal = Math.min(crossTotal, crossMax);
        }
        int[] sizes = new int[count];
        for (int i = 0; i < count; i++) {
            sizes[i] = main(placeables[i]);
        }
        int[] positions = new int[count];
        // The arrangement writes each child's main-axis offset into positions; only the horizontal
        // one is given the layout direction.
        LayoutDirection dir = scope.getLayoutDirection();
        if (horizontal) {
            horizontalArrangement.arrange(scope, mainSize, sizes, dir, positions);
        } else {
            verticalArrangement.arrange(scope, mainSize, sizes, positions);
        }
        final int crossFinal = crossTotal;
        final int width = horizontal ? mainSize : crossTotal;
        final int height = horizontal ? crossTotal : mainSize;
        // Placement is deferred to the Consumer passed to layout, which reads the placeables, data
        // and positions filled above.
        java.util.function.Consumer<PlacementScope> place = s -> {
            for (int i = 0; i < count; i++) {
                Placeable p = placeables[i];
                // A child's own cross alignment wins over the policy's.
                Object align = data[i].c != null ? data[i].c : crossAlignment;
                int crossPos = crossOffset(align, cross(p), crossFinal, dir);
                if (horizontal) {
                    s.place(p, positions[i], crossPos);
                } else {
                    s.place(p, crossPos, positions[i]);
                }
            }
        };
        return scope.layout(width, height, null, place);
    }

    /**
     * Gives a child's offset across the main axis within the parent's cross size.
     */
    private int crossOffset(Object align, int size, int space, LayoutDirection dir) {
        if (align instanceof Alignment.Vertical) {
            return ((Alignment.Vertical) align).align(size, space);
        }
        if (align instanceof Alignment.Horizontal) {
            return ((Alignment.Horizontal) align).align(size, space, dir);
        }
        if (align == null) {
            return 0;
        }
        // Any other alignment object is called with size and space, and a result that is not a
        // number places the child at 0.
        Object r = ComposeTypes.Calls.call2(align, size, space);
        return r instanceof Number ? ((Number) r).intValue() : 0;
    }

    /**
     * Policies are equal by axis, both arrangements and alignment, so a remembered policy compares
     * equal to one rebuilt from the same inputs.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof RowColumnMeasurePolicy)) {
            return false;
        }
        RowColumnMeasurePolicy o = (RowColumnMeasurePolicy) other;
        return horizontal == o.horizontal && java.util.Objects.equals(horizontalArrangement, o.horizontalArrangement)
                && java.util.Objects.equals(verticalArrangement, o.verticalArrangement)
                && java.util.Objects.equals(crossAlignment, o.crossAlignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(horizontal, horizontalArrangement, verticalArrangement, crossAlignment);
    }
}
