/*
 * Draws one frame of a six-by-six board onto a canvas each time it is invoked with a draw scope.
 * The cell side comes from the scope size, then the board, the cars of layout, the empty-cell
 * highlight and the animated grid are painted in that order, so later layers cover earlier ones.
 * The dragged car index and offset are read from valueState on every call.
 */
package unnamed;

import java.util.List;

public final class BarDrawer implements Function1 {
    public final BoardTheme colors;
    public final FrameSequence layout;
    public final DragState stroke;
    public final BoardHighlight brush;
    public final long duration;
    public final LazyValue2 progress;
    public final MutableState valueState;

    public BarDrawer(BoardTheme colors, FrameSequence layout, DragState stroke, BoardHighlight brush, long duration, LazyValue2 progress, MutableState valueState) {
        this.colors = colors;
        this.layout = layout;
        this.stroke = stroke;
        this.brush = brush;
        this.duration = duration;
        this.progress = progress;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj) {
        CanvasScope scope = new CanvasScope((DrawScope) obj);
        scope.getClass();
        // Cell side is the float held in the upper 32 bits of the packed size, split over six
        // cells: an upper half of 600f gives 100f.
        float Nx = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / (float) 6;
        UnblockPuzzle helper = UnblockPuzzle.INSTANCE;
        BoardTheme theme = colors;
        UnblockPuzzle.drawBoard(scope, Nx, (BoardInfo) theme);
        BarValue value = (BarValue) valueState.getValue();
        List cars = layout.cars;
        // With no value in the state, -1 and 0 are passed in place of a car index and an offset.
        int carIndex = value != null ? value.index : -1;
        float offset = value != null ? value.offset : 0.0f;
        UnblockPuzzle.drawCars(scope, cars, Nx, carIndex, offset, stroke);
        long background = theme.background;
        BoardHighlight highlight = brush;
        GridDrawing.drawEmptyCells(scope, highlight, 6, 6, Nx, background);
        float floatValue = ((Number) progress.getValue()).floatValue();
        GridDrawing.drawCellGrid(scope, highlight, 6, 6, Nx, duration, floatValue, 0L, 0.0F, null, 448);
        return Unit.INSTANCE;
    }
}
