/*
 * Lays children out in wrapping rows. Each child is measured once with zero minimums and the
 * parent's maximums. It is then added to the current line until it and the horizontal spacing
 * would pass a finite maximum width. A second pass sums line widths and heights to size the
 * layout. A third pass asks the horizontal arrangement for each line's x positions and stacks the
 * lines top to bottom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * FlowRow's policy: the children are measured with the row's width and put side by side, a new line starting
 * when the next one no longer fits. Within a line the horizontal arrangement places them (its spacing between
 * them); the lines are stacked with the vertical arrangement's spacing, each child at the top of its line.
 */
public final class FlowMeasurePolicy implements be1 {
    public final HorizontalArrangement horizontalArrangement;
    public final VerticalArrangement verticalArrangement;

    public FlowMeasurePolicy(HorizontalArrangement horizontalArrangement, VerticalArrangement verticalArrangement) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalArrangement = verticalArrangement;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
        int maxWidth = Constraints.maxWidth(constraints);
        int maxHeight = Constraints.maxHeight(constraints);
        int hSpace = scope.roundToPx(horizontalArrangement.getSpacing());
        // A null vertical arrangement means lines touch, with no gap between them.
        int vSpace = verticalArrangement == null ? 0 : scope.roundToPx(verticalArrangement.getSpacing());
        long childConstraints = Constraints.create(0, maxWidth, 0, maxHeight);
        int count = measurables.size();
        Placeable[] placeables = new Placeable[count];
        List<int[]> lines = new ArrayList<>();
        int lineStart = 0;
        int lineWidth = 0;
        for (int i = 0; i < count; i++) {
            Placeable p = ((Measurable) measurables.get(i)).measure(childConstraints);
            placeables[i] = p;
            // The first child of a line adds no spacing; each later one adds hSpace before itself.
            int widthWith = i == lineStart ? p.width : lineWidth + hSpace + p.width;
            // A line always keeps its first child, and an unbounded width never wraps. Example:
            // maxWidth 100, hSpace 8, widths 40, 40, 30 give running widths 40, 88, then 126, so
            // the third child opens a second line and the lines are [0,2) and [2,3).
            if (i > lineStart && maxWidth != Constraints.Infinity && widthWith > maxWidth) {
                lines.add(new int[]{lineStart, i});
                lineStart = i;
                lineWidth = p.width;
            } else {
                lineWidth = widthWith;
            }
        }
        // Closes the last open line; this is false only when there are no children, which leaves
        // no lines and a content size of zero.
        if (count > lineStart) {
            lines.add(new int[]{lineStart, count});
        }
        int contentWidth = 0;
        int[] lineHeights = new int[lines.size()];
        for (int l = 0; l < lines.size(); l++) {
            int[] line = lines.get(l);
            int w = 0;
            int h = 0;
            for (int i = line[0]; i < line[1]; i++) {
                w += placeables[i].width + (i > line[0] ? hSpace : 0);
                h = Math.max(h, placeables[i].height);
            }
            contentWidth = Math.max(contentWidth, w);
            lineHeights[l] = h;
        }
        int contentHeight = 0;
        for (int l = 0; l < lineHeights.length; l++) {
            contentHeight += lineHeights[l] + (l > 0 ? vSpace : 0);
        }
        // The content size is capped at the maximum and raised to the minimum, so lines taller
        // than maxHeight are still placed below the reported height.
        int width = Math.max(Constraints.minWidth(constraints), Math.min(contentWidth, maxWidth));
        int height = Math.max(Constraints.minHeight(constraints), Math.min(contentHeight, maxHeight));
        LayoutDirection dir = scope.getLayoutDirection();
        int[] xs = new int[count];
        int[] ys = new int[count];
        int y = 0;
        for (int l = 0; l < lines.size(); l++) {
            int[] line = lines.get(l);
            int n = line[1] - line[0];
            int[] sizes = new int[n];
            int[] out = new int[n];
            for (int k = 0; k < n; k++) {
                sizes[k] = placeables[line[0] + k].width;
            }
            // Each line is arranged across the whole layout width, not its own content width, so
            // the arrangement decides where the row sits.
            horizontalArrangement.arrange(scope, width, sizes, dir, out);
            for (int k = 0; k < n; k++) {
                xs[line[0] + k] = out[k];
                ys[line[0] + k] = y;
            }
            // Spacing is added after every line, including the last, but the final value of y is
            // never read.
            y += lineHeights[l] + vSpace;
        }
        java.util.function.Consumer<PlacementScope> place = s -> {
            for (int i = 0; i < count; i++) {
                s.place(placeables[i], xs[i], ys[i]);
            }
        };
        return scope.layout(width, height, null, place);
    }

    @Override
    public boolean equals(Object other) {
        // Equality covers both arrangements, and Objects.equals allows a null vertical arrangement
        // on either side; hashCode matches this.
        return other instanceof FlowMeasurePolicy
                && ((FlowMeasurePolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && java.util.Objects.equals(((FlowMeasurePolicy) other).verticalArrangement, verticalArrangement);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + java.util.Objects.hashCode(verticalArrangement);
    }
}
