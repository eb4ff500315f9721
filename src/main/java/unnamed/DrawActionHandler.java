/*
 * Draws one of two things on a canvas, picked by kind. Kind 0 fits a square into the canvas,
 * splits it into a 3x3 grid, and draws faint grid lines, then edges between BoardLayout nodes as
 * one or two parallel lines, then each node as a filled, outlined circle with a centred label. Any
 * other kind draws the wrapped content first and then a rounded-rectangle outline just outside it,
 * thicker and with animated alpha while the highlight is active. Positions and sizes travel as two
 * float bit patterns packed into one long, x in the high half and y in the low half.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class DrawActionHandler
        implements ChangeListener {
    /**
     * 0 selects the board drawing. Every other value selects the outline drawing, and the types of
     * first and second change with it.
     */
    public final byte kind;

    public final Object first;
    /**
     * Packed colour. Kind 0 uses it for edges, node outlines and labels; the other kind uses it
     * for the outline stroke.
     */
    public final long color;
    public final Object second;

    public DrawActionHandler(Object first, long color, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.color = color;
        this.second = second;

    }

    /**
     * obj must be a CanvasScope for kind 0 and a StateChange otherwise, or the cast throws. Both
     * branches return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                AppColors colors = (AppColors) first;
                TextEngine textEngine = (TextEngine) second;
                CanvasScope scope = (CanvasScope) obj;
                List nodes = BoardLayout.NODES;
                // Sizes and offsets are packed as two float bit patterns in one long
                float min = Math.min(Float.intBitsToFloat((int) (scope.getSize() >> 32)),
                        Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)));
                // Centres the square on the longer axis. Example: a 300x200 canvas gives min 200,
                // offsetX 50 and offsetY 0.
                float offsetX = (Float.intBitsToFloat((int) (scope.getSize() >> 32)) - min) / 2.0f;
                float offsetY = (Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) - min) / 2.0f;
                long xBits = Float.floatToRawIntBits(offsetX);
                // origin is the packed top-left corner of the centred square, x high and y low.
                long origin = Float.floatToRawIntBits(offsetY) & 0xffffffffL | xBits << 32;
                // Three cells per side. With min 200, cell is about 66.67, nodeRadius about 26.67
                // and edgeWidth 5.
                float cell = min / 3.0f;
                float nodeRadius = 0.4f * cell;
                float edgeWidth = 0.075f * cell;
                long gridColor = ColorUtils.withAlpha(0.55f, colors.outline);
                for (int i = 0; i < 3; i++) {
                    // Lines sit at 0.5, 1.5 and 2.5 cells, so each grid line runs through the
                    // middle of a cell rather than along its border.
                    float step = (i + 0.5f) * cell;
                    int originX = (int) (origin >> 32);
                    float columnX = Float.intBitsToFloat(originX) + step;
                    int originY = (int) (origin & 0xffffffffL);
                    float top = Float.intBitsToFloat(originY);
                    long columnStart = (long) Float.floatToRawIntBits(columnX) << 32
                            | Float.floatToRawIntBits(top) & 0xffffffffL;
                    float columnEndX = Float.intBitsToFloat(originX) + step;
                    float bottom = Float.intBitsToFloat(originY) + min;
                    long columnEnd = (long) Float.floatToRawIntBits(columnEndX) << 32
                            | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                    float lineWidth = 0.01f * cell;
                    // The grid width is 1% of a cell but never under 1, so small boards still show
                    // their lines.
                    CanvasScope.drawLine(scope, gridColor, columnStart, columnEnd, Math.max(lineWidth, 1.0f), 0, 496);
                    float left = Float.intBitsToFloat(originX);
                    float rowY = Float.intBitsToFloat(originY) + step;
                    long rowStart = (long) Float.floatToRawIntBits(left) << 32
                            | Float.floatToRawIntBits(rowY) & 0xffffffffL;
                    float right = Float.intBitsToFloat(originX) + min;
                    float rowEndY = Float.intBitsToFloat(originY) + step;
                    CanvasScope.drawLine(scope, gridColor, rowStart,
                            (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(rowEndY) & 0xffffffffL,
                            Math.max(lineWidth, 1.0f), 0, 496);
                }
                Iterator iterator = BoardLayout.EDGES.iterator();
                long color;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // color is reassigned before the exit check, so after the loop it holds
                    // this.color for drawing the nodes.
                    color = this.color;
                    if (!hasNext) {
                        break;
                    }
                    NumberTriple edge = (NumberTriple) iterator.next();
                    int fromIndex = ((Number) edge.first).intValue();
                    int toIndex = ((Number) edge.second).intValue();
                    // A lineCount of 1 draws a single line at offset 0. Any other value draws two
                    // parallel lines at -0.11 and +0.11 of a cell.
                    int lineCount = ((Number) edge.third).intValue();
                    long from = BoardLayout.nodeCenter(origin, cell, (BoardNode) nodes.get(fromIndex));
                    long to = BoardLayout.nodeCenter(origin, cell, (BoardNode) nodes.get(toIndex));
                    int sameRow;
                    // Edges between nodes in the same row are shifted vertically, and all other
                    // edges horizontally.
                    if (((BoardNode) nodes.get(fromIndex)).row == ((BoardNode) nodes.get(toIndex)).row) {
                        sameRow = 1;
                    } else {
                        sameRow = 0;
                    }
                    for (Iterator offsets = (lineCount == 1 ? ListUtils.listOfOne(Float.valueOf(0.0f))
                            : ListUtils.listOf(new Float[]{Float.valueOf(-cell * 0.11f), Float.valueOf(0.11f * cell)})).iterator(); offsets.hasNext();) {
                        Number number = (Number) offsets.next();
                        float offset = number.floatValue();
                        float dx;
                        // If sameRow is 1, dx stays 0 and the offset moves y. If sameRow is 0, dx
                        // takes the offset and y's offset is zeroed. Example: cell 100 on a
                        // different-row edge gives dx of -11 and +11.
                        if (sameRow != 0) {
                            dx = 0.0f;
                        } else {
                            dx = offset;
                        }
                        if (sameRow == 0) {
                            offset = 0.0f;
                        }
                        float startX = Float.intBitsToFloat((int) (from >> 32)) + dx;
                        float startY = Float.intBitsToFloat((int) (from & 0xffffffffL)) + offset;
                        long lineStart = (long) Float.floatToRawIntBits(startX) << 32
                                | Float.floatToRawIntBits(startY) & 0xffffffffL;
                        float endX = Float.intBitsToFloat((int) (to >> 32)) + dx;
                        float endY = Float.intBitsToFloat((int) (to & 0xffffffffL)) + offset;
                        CanvasScope.drawLine(scope, color, lineStart,
                                (long) Float.floatToRawIntBits(endX) << 32
                                | Float.floatToRawIntBits(endY) & 0xffffffffL, edgeWidth, 0, 496);
                    }
                }
                // Nodes come after the edges, so each surface-filled circle covers the line ends
                // that meet at its centre before the coloured ring and label are drawn.
                for (BoardNode node : (List<BoardNode>) nodes) {
                    long center = BoardLayout.nodeCenter(origin, cell, node);
                    CanvasScope.drawCircle(scope, colors.surface, nodeRadius, center, null, 120);
                    CanvasScope.drawCircle(scope, color, nodeRadius, center, new StrokeStyle(cell * 0.065f, 0.0f, 0, 0, 30), 104);
                    MeasuredText label = TextEngine.measure(textEngine, String.valueOf(node.label),
                            new LabelStyle(color, scope.toFontSize(0.42f * cell), Fonts.LABEL_WEIGHT, 0L, 0L, 16777208), 1020);
                    long labelSize = label.size;
                    // Subtracts half the measured label width and height from the node centre.
                    // Example: centre x 100 and width 20 give labelX 90.
                    float labelX = Float.intBitsToFloat((int) (center >> 32)) - (int) (labelSize >> 32) / 2.0f;
                    float labelY = Float.intBitsToFloat((int) (center & 0xffffffffL)) - (int) (labelSize & 0xffffffffL) / 2.0f;
                    ValueHolder.drawText(scope, label, 0L,
                            (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelY) & 0xffffffffL,
                            250);
                }
                return Unit.INSTANCE;
            }
            default: {
                HighlightState highlight = (HighlightState) first;
                AlphaSource alphaSource = (AlphaSource) second;
                StateChange stateChange = (StateChange) obj;
                CanvasScope canvasScope = stateChange.scope;
                // The content is drawn before the outline, so the stroke ends up on top.
                stateChange.drawContent();
                boolean active = highlight.active;
                float strokeWidth = stateChange.toPx(active ? 2.5f : 1.5f);
                float gap = stateChange.toPx(1.0f);
                long color = this.color;
                // While active, alpha follows alphaSource's current value; otherwise it is fixed
                // at 0.5.
                long strokeColor = active ? ColorUtils.withAlpha(((Number) alphaSource.getValue()).floatValue(), color)
                        : ColorUtils.withAlpha(0.5f, color);
                // The inset is half the stroke plus a one-unit gap, so the stroke's inner edge
                // clears the content. Example: stroke 3 and gap 2 give inset 3.5, top-left (-3.5,
                // -3.5), and a size 7 larger on each axis.
                float inset = strokeWidth / 2.0f + gap;
                float negativeInset = -inset;
                long insetBits = Float.floatToRawIntBits(negativeInset);
                long topLeft = Float.floatToRawIntBits(negativeInset) & 0xffffffffL | insetBits << 32;
                float width = Float.intBitsToFloat((int) (canvasScope.getSize() >> 32));
                float grow = 2.0f * inset;
                float height = Float.intBitsToFloat((int) (canvasScope.getSize() & 0xffffffffL)) + grow;
                long size = (long) Float.floatToRawIntBits(width + grow) << 32
                        | Float.floatToRawIntBits(height) & 0xffffffffL;
                // Adding the inset to the corner radius keeps the outline's curve matched to the
                // content's 6-unit corners.
                float radius = stateChange.toPx(6.0f) + inset;
                long radiusBits = Float.floatToRawIntBits(radius);
                CanvasScope.drawRoundRect(stateChange, strokeColor, topLeft, size,
                        Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32,
                        new StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 224);
                return Unit.INSTANCE;
            }
        }
    }
}
