package unnamed;

import java.util.List;

/**
 * Paints one sand tube in its slot (PourRowsContent's per-tube draw block): the glass in the board
 * colours with its sand (SandLevel.drawTubeStack: layers bottom up, capped when full of one
 * colour), a ring in the accent colour round the picked tube, and the colour symbols on each
 * grain when the tube is wide enough to read them (as the card picture does). The tube is scale
 * wide, centred in its slot; the 0.65 scale above the glass is the room the picked tube lifts
 * into (the lift itself is the slot's layer, BounceDrawBlock).
 * The argument names are PourRowsContent's; SandLevel hands in, in the same places, its accent
 * colour (liftDurationMs), line colour (dropDurationMs), glass fill (fillColor) and ink
 * (outlineColor); the animation and style holders are not read here.
 */
public final class PourItemAction implements SuspendFunction1 {
    public final float scale;
    public final int index;
    public final AnimatableState dragOffset;
    public final long liftDurationMs;
    public final long dropDurationMs;
    public final long fillColor;
    public final long outlineColor;
    public final CellStyle cellStyle;
    public final long shadowColor;
    public final ButtonShape background;
    public final ListItemAnimState shape;
    public final long glowColor;
    public final boolean isFilled;
    public final Colour borderStroke;
    public final List tubeContents;
    public final PuzzleSubstate25 puzzle;
    public final CoroutineScopeRef pourTransition;
    public final MutableValue selected;

    public PourItemAction(float scale, int index, AnimatableState dragOffset, long liftDurationMs, long dropDurationMs,
            long fillColor, long outlineColor, CellStyle cellStyle, long shadowColor, ButtonShape background,
            ListItemAnimState shape, long glowColor, boolean isFilled, Colour borderStroke, List tubeContents,
            PuzzleSubstate25 puzzle, CoroutineScopeRef pourTransition, MutableValue selected) {
        this.scale = scale;
        this.index = index;
        this.dragOffset = dragOffset;
        this.liftDurationMs = liftDurationMs;
        this.dropDurationMs = dropDurationMs;
        this.fillColor = fillColor;
        this.outlineColor = outlineColor;
        this.cellStyle = cellStyle;
        this.shadowColor = shadowColor;
        this.background = background;
        this.shape = shape;
        this.glowColor = glowColor;
        this.isFilled = isFilled;
        this.borderStroke = borderStroke;
        this.tubeContents = tubeContents;
        this.puzzle = puzzle;
        this.pourTransition = pourTransition;
        this.selected = selected;
    }

    @Override
    public Object test(Object value) {
        DrawScope scope = (DrawScope) value;
        float slotWidth = DrawScope.xOf(scope.getSize());
        float width = scope.toPx(scale);
        float left = (slotWidth - width) / 2.0F;
        float top = scope.toPx(scale * 0.65F);
        Integer picked = (Integer) selected.getValue();
        boolean isPicked = picked != null && picked.intValue() == index;
        TubeStackStyle style = new TubeStackStyle(dropDurationMs, Math.max(1.0F, 0.06F * width), fillColor,
                isPicked ? new Color2(liftDurationMs) : null, isPicked ? 0.08F * width : 0.0F);
        SandLevel.drawTubeStack(new DrawTarget(scope), tubeContents, puzzle.height, index, left, top, width, style,
                width > 14.0F);
        return kotlin.Unit.INSTANCE;
    }
}
