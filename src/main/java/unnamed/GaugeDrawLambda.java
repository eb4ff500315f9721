package unnamed;

import java.util.List;

/**
 * The thermometers board's draw block (GaugeDrawer's canvas): the squares count by count from the top left at cellPx,
 * the hint's or walkthrough step's squares and counts washed in the glow colour (easing; its strong squares darker,
 * pulsing with clip), the grid, each thermometer as a thick tube from its round bulb (filled squares in the game's
 * colour, duration; a thermometer with a gap in the error colour while its flag shows), crosses, and each line's count
 * (labels, rows down the right, columns along the bottom): in the error colour while its line's flag shows, muted once
 * its line meets it (violations); a line's squares flash as it comes good (the transition). GUESS: no file gives this
 * body; visible (the dark theme) only deepens the empty tubes.
 */
public final class GaugeDrawLambda implements SuspendFunction1 {
    public final ThermometersState state;
    public final float cellPx;
    public final List labels;
    public final boolean[] violations;
    public final boolean[] lineHighlights;
    public final boolean[] thermometerHighlights;
    public final BoardInfo animation;
    public final long duration;
    public final BoardHighlight easing;
    public final long delay;
    public final LazyValue2 clip;
    public final CellTransition transition;
    public final boolean visible;
    public final Colour modifier;

    public GaugeDrawLambda(ThermometersState state, float cellPx, List labels, boolean[] violations, boolean[] lineHighlights,
            boolean[] thermometerHighlights, BoardInfo animation, long duration, BoardHighlight easing, long delay,
            LazyValue2 clip, CellTransition transition, boolean visible, Colour modifier) {
        this.state = state;
        this.cellPx = cellPx;
        this.labels = labels;
        this.violations = violations;
        this.lineHighlights = lineHighlights;
        this.thermometerHighlights = thermometerHighlights;
        this.animation = animation;
        this.duration = duration;
        this.easing = easing;
        this.delay = delay;
        this.clip = clip;
        this.transition = transition;
        this.visible = visible;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object drawScope) {
        PaintScope draw = (PaintScope) drawScope;
        int size = state.size;
        float cell = cellPx;
        long text = modifier.textColor;
        long error = modifier.conflictColor;
        Object pulse = clip == null ? null : clip.getValue();
        float glow = pulse instanceof Number ? ((Number) pulse).floatValue() : 1.0f;
        // Indices past the squares are the counts: size * size + row, then size * size + size + column.
        for (int square = 0; square < size * size + size * 2; square++) {
            boolean strong = easing.strong.contains(square);
            if (strong || easing.soft.contains(square)) {
                DrawScope.drawRect(draw, Colors.withAlpha((strong ? 0.35f : 0.15f) * glow, delay), topLeft(square, size),
                        DrawScope.pack(cell, cell), null, 0);
            }
        }
        // A line that comes good flashes its squares in the game's colour (the transition's flash, as the Tents board's).
        CellAnimations moves = transition instanceof CellAnimations ? (CellAnimations) transition : CellAnimations.NONE;
        for (int square = 0; square < size * size; square++) {
            float flash = moves.flash(square);
            if (flash > 0.0f) {
                DrawScope.drawRect(draw, Colors.withAlpha(flash * 0.35f, duration), topLeft(square, size), DrawScope.pack(cell, cell), null, 0);
            }
        }
        for (int k = 0; k <= size; k++) {
            DrawScope.drawLine(draw, modifier.lineColor, DrawScope.pack(k * cell, 0.0f), DrawScope.pack(k * cell, size * cell), 1.0f, 0, null, 0);
            DrawScope.drawLine(draw, modifier.lineColor, DrawScope.pack(0.0f, k * cell), DrawScope.pack(size * cell, k * cell), 1.0f, 0, null, 0);
        }
        String marks = state.marks;
        // Opaque, so that a tube drawn over its bulb doesn't darken it.
        long empty = Color2.compositeOver(Colors.withAlpha(visible ? 0.3f : 0.18f, text), animation.background);
        for (int t = 0; t < state.tubes.size(); t++) {
            List tube = (List) state.tubes.get(t);
            long filled = t < thermometerHighlights.length && thermometerHighlights[t] ? error : duration;
            for (int k = 0; k < tube.size(); k++) {
                int square = ((Number) tube.get(k)).intValue();
                if (k == 0) {
                    DrawScope.drawCircle(draw, marks.charAt(square) == '#' ? filled : empty, cell * 0.32f, center(square, size), null, 0);
                }
                if (k + 1 < tube.size()) {
                    int next = ((Number) tube.get(k + 1)).intValue();
                    DrawScope.drawLine(draw, marks.charAt(next) == '#' ? filled : empty, center(square, size), center(next, size),
                            cell * 0.3f, 1, null, 0);
                }
            }
        }
        float arm = cell * 0.18f;
        for (int square = 0; square < marks.length(); square++) {
            if (marks.charAt(square) == 'x') {
                long at = center(square, size);
                float cx = Float.intBitsToFloat((int) (at >> 32));
                float cy = Float.intBitsToFloat((int) at);
                DrawScope.drawLine(draw, text, DrawScope.pack(cx - arm, cy - arm), DrawScope.pack(cx + arm, cy + arm), 2.0f, 1, null, 0);
                DrawScope.drawLine(draw, text, DrawScope.pack(cx - arm, cy + arm), DrawScope.pack(cx + arm, cy - arm), 2.0f, 1, null, 0);
            }
        }
        for (int line = 0; line < labels.size() && line < size * 2; line++) {
            MeasuredText label = (MeasuredText) labels.get(line);
            long at = center(size * size + line, size);
            float x = Float.intBitsToFloat((int) (at >> 32)) - (int) (label.size >> 32) / 2.0f;
            float y = Float.intBitsToFloat((int) at) - (int) (label.size & 0xFFFFFFFFL) / 2.0f;
            long color = line < lineHighlights.length && lineHighlights[line] ? error
                    : line < violations.length && violations[line] ? animation.mutedText : text;
            TextPainter.draw(draw, label, color, DrawScope.pack(x, y), 248);
        }
        return Unit.INSTANCE;
    }

    /** The top left of a square, or of a count past them (rows down the right, then columns along the bottom). */
    private long topLeft(int index, int size) {
        int line = index - size * size;
        return line < 0 ? DrawScope.pack((index % size) * cellPx, (index / size) * cellPx)
                : line < size ? DrawScope.pack(size * cellPx, line * cellPx) : DrawScope.pack((line - size) * cellPx, size * cellPx);
    }

    private long center(int index, int size) {
        long at = topLeft(index, size);
        return DrawScope.pack(Float.intBitsToFloat((int) (at >> 32)) + cellPx / 2, Float.intBitsToFloat((int) at) + cellPx / 2);
    }
}
