package unnamed;

import java.util.List;

/**
 * Draws the Unblock board's cars over its background (BondHintContent variant 1; 6 x 6 squares filling the canvas):
 * each car a rounded bar inset in its squares, the red car (car 0) in the error colour and the others in the board's
 * accent; the armed car (armedDrag's BarValue) drawn at its drag offset along its axis, scaled by the drag's focus
 * animation; then the hint (highlight) as GridDrawing draws it: the other cells dimmed, the hinted cells outlined in
 * the hint colour at the pulse's alpha. GUESS: the body stands in no file; BarDrawer (the painter's twin under
 * another naming, the same seven values in the same order) draws these layers in this order.
 */
public final class UnblockPainter implements qn0 {
    public final BoardInfo boardInfo;
    public final FrameSequence board;
    public final ListItemAnimState animState;
    public final BoardHighlight highlight;
    public final long hintColor;
    public final LazyValue2 pulse;
    public final pt1 armedDrag;

    public UnblockPainter(BoardInfo boardInfo, FrameSequence board, ListItemAnimState animState, BoardHighlight highlight, long hintColor,
            LazyValue2 pulse, pt1 armedDrag) {
        this.boardInfo = boardInfo;
        this.board = board;
        this.animState = animState;
        this.highlight = highlight;
        this.hintColor = hintColor;
        this.pulse = pulse;
        this.armedDrag = armedDrag;
    }

    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        float cell = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / FrameSequence.SIZE;
        Object armed = this.armedDrag.getValue();
        BarValue drag = armed instanceof BarValue ? (BarValue) armed : null;
        float inset = 0.08f * cell;
        long corner = DrawScope.pack(0.2f * cell, 0.2f * cell);
        List cars = this.board.cars;
        for (int index = 0; index < cars.size(); index++) {
            UnblockCar car = (UnblockCar) cars.get(index);
            float left = car.col * cell;
            float top = car.row * cell;
            float width = (car.across ? car.length : 1) * cell;
            float height = (car.across ? 1 : car.length) * cell;
            float grow = 0.0f;
            if (drag != null && drag.index == index) {
                if (car.across) {
                    left += drag.offset;
                } else {
                    top += drag.offset;
                }
                grow = (this.animState != null ? this.animState.focusAnim.getValue() - 1.0f : 0.0f) * inset;
            }
            long color = index == 0 ? this.boardInfo.errorColor : this.boardInfo.accent;
            scope.drawRoundRect(color, DrawScope.pack(left + inset - grow, top + inset - grow),
                    DrawScope.pack(width - 2.0f * (inset - grow), height - 2.0f * (inset - grow)), corner, null, 1.0f);
        }
        BoardHighlight hint = this.highlight;
        if (hint != null && !hint.isEmpty()) {
            GridDrawing.drawEmptyCells(scope, hint, FrameSequence.SIZE, FrameSequence.SIZE, cell, this.boardInfo.background);
            float alpha = ((Number) this.pulse.getValue()).floatValue();
            GridDrawing.drawCellGrid(scope, hint, FrameSequence.SIZE, FrameSequence.SIZE, cell, this.hintColor, alpha, 0L, 0.0f, null, 448);
        }
        return kotlin.Unit.INSTANCE;
    }
}
