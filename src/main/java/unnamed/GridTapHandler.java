/*
 * Pointer-input handler with two modes, chosen by the constructor that built it. When frames is
 * set, each gesture runs a FrameSeekCoroutine over the car-index cells. Otherwise each gesture
 * runs a HighlightUpdater carrying the board, callbacks and colors. findCellAt turns a touch
 * position into a value of the board. When the touch is off the grid or on a square with no value,
 * it falls back to the nearest segment of an unfinished region's path.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

public final class GridTapHandler implements PointerInputEventHandler {
    public final PuzzleSubstate23 board;
    public final pt1 onTap;
    public final CoroutineScope2 dispatcher;
    public final boolean consumeEvents;
    public final long[] offsets;
    public final SnapshotHolder colors;
    public final qn0 drawer;
    public final pt1 onLongPress;
    public final boolean enabled;
    /** The Unblock board's form (frames set): the squares' car indices, the board, the move sink, the dragged car. */
    public int[] cells;
    public FrameSequence frames;
    public qn0 onMove;
    public pt1 dragState;

    public GridTapHandler(final boolean enabled, final PuzzleSubstate23 board, final pt1 onTap, final CoroutineScope2 dispatcher, final boolean consumeEvents,
                          final long[] offsets, final SnapshotHolder colors, final qn0 drawer,
                          final pt1 onLongPress) {
        this.board = board;
        this.onTap = onTap;
        this.dispatcher = dispatcher;
        this.consumeEvents = consumeEvents;
        this.offsets = offsets;
        this.colors = colors;
        this.drawer = drawer;
        this.onLongPress = onLongPress;
        this.enabled = enabled;
    }

    /** The Unblock board's drag: enabled, the car index of each square (-1 none), the board, onMove, the dragged car. */
    public GridTapHandler(final boolean enabled, final int[] cells, final FrameSequence frames, final qn0 onMove, final pt1 dragState) {
        // The delegated call leaves every tap field null, so invoke must test frames before it
        // uses any of them.
        this(enabled, null, null, null, false, null, null, null, null);
        this.cells = cells;
        this.frames = frames;
        this.onMove = onMove;
        this.dragState = dragState;
    }

    public static final int findCellAt(final p82 scope, final PuzzleSubstate23 board, final long position) {
        // The size packs an integer width into its high 32 bits, while position packs floats,
        // hence the different decoding below.
        final float width = (int) (scope.getSize() >> 32);
        final int columns = board.columns;
        final float cellSize = width / columns;
        final ArrowLevel level = ArrowLevel.instance;
        // Position in cell units: with a width of 200 and 4 columns each cell is 50, so a touch at
        // (130, 70) gives (2.6, 1.4), which is column 2, row 1, cell 1*4+2 = 6.
        final float x = Float.intBitsToFloat((int) (position >> 32)) / cellSize;
        final float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL)) / cellSize;
        final List regions = board.regions;
        final int column = (int) (float) Math.floor(x);
        final int row = (int) (float) Math.floor(y);
        int cell;
        found: {
            if (row >= 0 && row < board.rows && column >= 0 && column < columns) {
                cell = row * columns + column;
                // A negative value means the square maps to nothing, so the search below runs
                // instead.
                if (board.valueAt(cell) >= 0) {
                    break found;
                }
            }
            // Otherwise take the nearest segment of an unfinished region's path
            final int size = regions.size();
            // Only a segment closer than three quarters of a cell can win.
            float best = 0.75f;
            cell = -1;
            for (int i = 0; i < size; i++) {
                if (!board.done.contains(i)) {
                    final List path = (List) regions.get(i);
                    final int last = path.size() - 1;
                    for (int j = 0; j < last; j++) {
                        // Path entries are cell indices, and a segment joins cell centres: with 4
                        // columns, cell 6 sits at (2.5, 1.5).
                        final float startX = ((Number) path.get(j)).intValue() % columns + 0.5f;
                        final float startY = ((Number) path.get(j)).intValue() / columns + 0.5f;
                        final float endX = ((Number) path.get(j + 1)).intValue() % columns + 0.5f;
                        final float endY = ((Number) path.get(j + 1)).intValue() / columns + 0.5f;
                        final float deltaX = endX - startX;
                        final float deltaY = endY - startY;
                        // Projects the touch onto the segment and clamps the fraction to 0..1, so
                        // the nearest point stays between the two centres.
                        final float clamp = l50.k(((y - startY) * deltaY + (x - startX) * deltaX) / (deltaY * deltaY + deltaX * deltaX), 0.0f, 1.0f);
                        final float offsetX = deltaX * clamp + startX - x;
                        final float offsetY = clamp * deltaY + startY - y;
                        final float distance = (float) Math.sqrt(offsetY * offsetY + offsetX * offsetX);
                        if (distance < best) {
                            // The winner is the segment's start cell, even when the touch lies
                            // nearer its end.
                            cell = ((Number) path.get(j)).intValue();
                            best = distance;
                        }
                    }
                }
            }
        }
        // cell is still -1 when no segment lay close enough.
        if (cell >= 0) {
            return board.valueAt(cell);
        }
        return -1;
    }

    @Override
    public final Object invoke(final p82 scope, final dy continuation) {
        if (this.frames != null) {
            // GUESS (from the form above): each gesture runs the Unblock drag, FrameSeekCoroutine.
            if (this.enabled) {
                final Object drag = k60.q(scope, new FrameSeekCoroutine(this.cells, this.frames, this.onMove, (MutableState) this.dragState, null), continuation);
                // A suspended result is passed straight up so the caller can resume later; a
                // disabled handler returns fe3.a at once.
                if (drag == uy.COROUTINE_SUSPENDED) {
                    return drag;
                }
            }
            return fe3.a;
        }
        if (this.enabled) {
            final Object withScope = k60.q(scope, new HighlightUpdater(this.board, scope, this.onTap, this.dispatcher, this.consumeEvents, this.offsets, this.colors, this.drawer, this.onLongPress), continuation);
            if (withScope == uy.COROUTINE_SUSPENDED) {
                return withScope;
            }
        }
        return fe3.a;
    }
}
