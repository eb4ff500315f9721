package unnamed;

import java.util.List;

/**
 * The Mines board's draw block (DragHandleComposable's drawer; the Arrows board's BoardDrawer is another class):
 * the board drawn by MinesGame.drawBoard at the cell size the digits were measured for, with the hint highlight
 * (shape, in the offset colour, its glow alpha from modifier's animation), the explosion once lost and the cell
 * animations (layout). GUESS: no file gives this body; the cell side is the draw area's width over the columns,
 * and dragState, reversed and tapHandler are kept unread (no pulsing cell is drawn).
 */
public final class MinesBoardDrawer implements Function1 {
    public final StateDebouncer dragState;
    public final MinesBoard size;
    public final List digitLayouts;
    public final BoardInfo alignment;
    public final Pair onDragStart;
    public final BoardHighlight shape;
    public final long offset;
    public final LazyValue2 modifier;
    public final TapHandler tapHandler;
    public final boolean reversed;
    public final ListItemAnimState layout;

    public MinesBoardDrawer(StateDebouncer dragState, MinesBoard size, List digitLayouts, BoardInfo alignment,
            Pair onDragStart, BoardHighlight shape, long offset, LazyValue2 modifier, TapHandler tapHandler,
            boolean reversed, ListItemAnimState layout) {
        this.dragState = dragState;
        this.size = size;
        this.digitLayouts = digitLayouts;
        this.alignment = alignment;
        this.onDragStart = onDragStart;
        this.shape = shape;
        this.offset = offset;
        this.modifier = modifier;
        this.tapHandler = tapHandler;
        this.reversed = reversed;
        this.layout = layout;
    }

    @Override
    public Object invoke(Object drawScope) {
        DrawTarget scope = (DrawTarget) drawScope;
        float cellSize = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / this.size.columns;
        Object alpha = this.modifier == null ? null : this.modifier.getValue();
        CellStyle style = new CellStyle(this.shape, this.offset, alpha instanceof Number ? ((Number) alpha).floatValue() : 0.0f,
                -1, 0.0f, this.size.isLost());
        MinesGame.drawBoard(scope, this.size, cellSize, this.digitLayouts, this.alignment, (HuePair) this.onDragStart,
                style, this.layout, this.offset);
        return kotlin.Unit.INSTANCE;
    }
}
