package unnamed;

/**
 * Draws the pour being shown over the sand board: a stream of the poured colour from the top of
 * the source tube to the top of the target tube, fading out as the fill runs (fillProgress 0 to
 * 1). The tube positions are SandLevel.tubeCenter's, the same as PourRowsContent lays the tubes
 * out with (dp; slots slotWidth wide, tubes tubeH high, rows rowGap apart).
 */
public final class PourSummaryContent implements SuspendFunction1 {
    public final PourMove move;
    public final float scale;
    public final float slotWidth;
    public final AnimatableState fillProgress;
    public final int columnCount;
    public final int itemCount;
    public final float boardW;
    public final float tubeH;
    public final float rowGap;

    public PourSummaryContent(PourMove move, float scale, float slotWidth, AnimatableState fillProgress, int columnCount,
            int itemCount, float boardW, float tubeH, float rowGap) {
        this.move = move;
        this.scale = scale;
        this.slotWidth = slotWidth;
        this.fillProgress = fillProgress;
        this.columnCount = columnCount;
        this.itemCount = itemCount;
        this.boardW = boardW;
        this.tubeH = tubeH;
        this.rowGap = rowGap;
    }

    /** The top middle of a tube's slot, packed in px. */
    private long tubeTop(DrawScope scope, int index) {
        ValuePair slot = SandLevel.tubeCenter(columnCount, itemCount, boardW, slotWidth, tubeH, rowGap, index);
        float x = ((DpValue) slot.first).value + slotWidth / 2.0F;
        float y = ((DpValue) slot.second).value + scale * 0.32F;
        return DrawScope.pack(scope.toPx(x), scope.toPx(y));
    }

    @Override
    public Object test(Object value) {
        DrawScope scope = (DrawScope) value;
        PourMove move = this.move;
        if (move.source < 0 || move.source >= itemCount || move.target < 0 || move.target >= itemCount) {
            return kotlin.Unit.INSTANCE;
        }
        float progress = ((Number) fillProgress.getValue()).floatValue();
        float alpha = Math.max(0.0F, Math.min(1.0F, 1.0F - progress));
        if (alpha <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        java.util.List colors = SandLevel.TUBE_COLORS;
        long color = ((Color2) colors.get(Math.floorMod(move.color, colors.size()))).value;
        long from = tubeTop(scope, move.source);
        long to = tubeTop(scope, move.target);
        // The stream rises from the source, arcs over and falls into the target.
        float lift = scope.toPx(scale * 0.6F);
        float fromX = DrawScope.xOf(from);
        float fromY = DrawScope.yOf(from);
        float toX = DrawScope.xOf(to);
        float toY = DrawScope.yOf(to);
        float peakY = Math.min(fromY, toY) - lift;
        long peak = DrawScope.pack((fromX + toX) / 2.0F, peakY);
        long streamColor = ColorUtils.withAlpha(alpha, color);
        float width = scope.toPx(scale * 0.18F);
        DrawScope.drawLine(scope, streamColor, from, DrawScope.pack(fromX, peakY), width, 1, null, 0);
        DrawScope.drawLine(scope, streamColor, DrawScope.pack(fromX, peakY), DrawScope.pack(toX, peakY), width, 1, null, 0);
        DrawScope.drawLine(scope, streamColor, DrawScope.pack(toX, peakY), to, width, 1, null, 0);
        DrawScope.drawCircle(scope, streamColor, width, peak, null, 0);
        return kotlin.Unit.INSTANCE;
    }
}
