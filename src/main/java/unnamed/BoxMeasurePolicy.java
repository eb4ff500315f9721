/*
 * Builds and runs the Box measure policy. of() wraps an alignment and a propagateMinConstraints
 * flag in Impl. Impl's measure() sizes the box from its children and returns a layout whose
 * placement block positions each child. Children whose AlignmentElement parent data asks to match
 * the parent are skipped in the first pass and measured afterwards at the size the others settled
 * on.
 */
package unnamed;

import java.util.List;

/**
 * Box measure policy under another name in the line of policy interfaces. of() makes the policy
 * of Box: see Impl.
 */
public interface BoxMeasurePolicy extends BoxPolicy {

    static be1 of(Alignment alignment, boolean propagateMinConstraints) {
        return new Impl(alignment, propagateMinConstraints);
    }

    /**
     * Measure policy of Box: children are stacked, each placed by its own alignment (from
     * AlignmentElement) or the box's. The box is as big as its largest child; children that match
     * the parent size are measured last at the box size. With propagateMinConstraints children get
     * the incoming minimum size.
     */
    final class Impl implements be1, BoxMeasurePolicy {
        public final Alignment alignment;
        public final boolean propagateMinConstraints;

        public Impl(Alignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        @Override
        public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
            int count = measurables.size();
            // With propagateMinConstraints the children see the incoming constraints unchanged;
            // otherwise they are measured against a copy built by Constraints.copy.
            long childConstraints = propagateMinConstraints ? constraints : Constraints.copy(constraints, 0, 0, 0, 0, 10);
            Placeable[] placeables = new Placeable[count];
            AlignmentElement[] data = new AlignmentElement[count];
            // The box starts at the incoming minimum and grows to the widest and tallest child
            // measured in the loop.
            int width = Constraints.minWidth(constraints);
            int height = Constraints.minHeight(constraints);
            boolean anyMatch = false;
            for (int i = 0; i < count; i++) {
                Measurable m = (Measurable) measurables.get(i);
                Object pd = m.getParentData();
                data[i] = pd instanceof AlignmentElement ? (AlignmentElement) pd : null;
                // A matching child leaves placeables[i] null here, and the second pass fills it
                // in.
                if (data[i] != null && data[i].matchParentSize) {
                    anyMatch = true;
                    continue;
                }
                Placeable p = m.measure(childConstraints);
                placeables[i] = p;
                width = Math.max(width, p.width);
                height = Math.max(height, p.height);
            }
            if (count == 1 && placeables[0] != null) {
                width = Math.max(Constraints.minWidth(constraints), placeables[0].width);
                height = Math.max(Constraints.minHeight(constraints), placeables[0].height);
            }
            if (anyMatch) {
                // Matching children get fixed constraints at the box size: 120 x 80 gives min =
                // max = 120 wide and 80 high. An infinite side becomes a 0 minimum with an
                // infinite maximum.
                long match = Constraints.create(width == Constraints.Infinity ? 0 : width, width,
                        height == Constraints.Infinity ? 0 : height, height);
                for (int i = 0; i < count; i++) {
                    if (placeables[i] == null) {
                        placeables[i] = ((Measurable) measurables.get(i)).measure(match);
                    }
                }
            }
            // The final size is clamped into the incoming constraints, and the placement block
            // aligns each child within this w x h space.
            final int w = Constraints.constrainWidth(width, constraints);
            final int h = Constraints.constrainHeight(height, constraints);
            java.util.function.Consumer<PlacementScope> place = s -> {
                for (int i = 0; i < count; i++) {
                    Placeable p = placeables[i];
                    Alignment a = data[i] != null && data[i].alignment != null ? data[i].alignment : alignment;
                    // Sizes and positions pack width or x into the high 32 bits and height or y
                    // into the low 32, so 40 x 20 becomes (40 << 32) | 20, and pos unpacks to x =
                    // pos >> 32, y = (int) pos.
                    long size = ((long) p.width << 32) | (p.height & 0xFFFFFFFFL);
                    long space = ((long) w << 32) | (h & 0xFFFFFFFFL);
                    long pos = a.align(size, space, scope.getLayoutDirection());
                    s.place(p, (int) (pos >> 32), (int) pos);
                }
            };
            return scope.layout(w, h, null, place);
        }

        @Override
        public boolean equals(Object other) {
            // Two policies with equal alignments and the same flag are equal and hash alike, so
            // either can stand for the other.
            return other instanceof Impl && ((Impl) other).alignment.equals(alignment)
                    && ((Impl) other).propagateMinConstraints == propagateMinConstraints;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 31 + (propagateMinConstraints ? 1 : 0);
        }
    }
}
