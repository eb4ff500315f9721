package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The mosaic board (MosaicPuzzle's box content). Kind 0 is the content: a canvas with the board's
 * shape that draws the board (kind 1) and takes taps (kind 2). Each square is painted in its
 * colour; the edges between squares of different colours (the areas) are drawn in outline, the
 * board is framed in it, and the keyboard cursor is ringed in the palette's primary colour.
 * While a hint is shown the squares outside it are dimmed and the hinted ones outlined in the
 * glow colour at the pulse's alpha (GridDrawing). A tap on a square, while interactive, moves the
 * cursor there and pours the picked colour into its area: one fill, handed on as the new board.
 */
public final class MosaicBoardContent implements CellFunction, qn0, PointerInputEventHandler {
    public final GridLayout2 board;
    public final Palette palette;
    public final boolean interactive;
    public final MutableValue cursor;
    public final IntState selected;
    public final Action1 onMove;
    public final List colours;
    public final FocusTarget focus;
    public final long outline;
    public final BoardHighlight highlight;
    public final long glow;
    public final LazyValue2 pulse;
    public final byte kind;

    public MosaicBoardContent(GridLayout2 board, Palette palette, boolean interactive, MutableValue cursor,
            IntState selected, Action1 onMove, List colours, FocusTarget focus, long outline,
            BoardHighlight highlight, long glow, LazyValue2 pulse) {
        this(board, palette, interactive, cursor, selected, onMove, colours, focus, outline, highlight, glow, pulse,
                (byte) 0);
    }

    private MosaicBoardContent(GridLayout2 board, Palette palette, boolean interactive, MutableValue cursor,
            IntState selected, Action1 onMove, List colours, FocusTarget focus, long outline,
            BoardHighlight highlight, long glow, LazyValue2 pulse, byte kind) {
        this.board = board;
        this.palette = palette;
        this.interactive = interactive;
        this.cursor = cursor;
        this.selected = selected;
        this.onMove = onMove;
        this.colours = colours;
        this.focus = focus;
        this.outline = outline;
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.kind = kind;
    }

    private MosaicBoardContent withKind(byte kind) {
        return new MosaicBoardContent(board, palette, interactive, cursor, selected, onMove, colours, focus, outline,
                highlight, glow, pulse, kind);
    }

    /** Kind 0: the board canvas in the box (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        GridLayout2 board = this.board;
        // The tap handler and the draw block are kept while nothing they read changes. Not keyed on onMove's
        // instance: the screen's move function comes wrapped anew each composition (GameTypes.adapt), and a new
        // handler restarts the pointer input, dropping a tap under way; a move makes a new board, which renews it.
        boolean tapChanged = composer.changed(board) | composer.changed(interactive) | composer.changed(cursor)
                | composer.changed(selected);
        Object tap = composer.rememberedValue();
        if (tapChanged || tap == EmptyMarker.INSTANCE) {
            tap = withKind((byte) 2);
            composer.updateRememberedValue(tap);
        }
        boolean drawChanged = composer.changed(board) | composer.changed(cursor) | composer.changed(colours)
                | composer.changed(outline) | composer.changed(highlight) | composer.changed(glow)
                | composer.changed(pulse) | composer.changed(palette);
        Object draw = composer.rememberedValue();
        if (drawChanged || draw == EmptyMarker.INSTANCE) {
            draw = withKind((byte) 1);
            composer.updateRememberedValue(draw);
        }
        Modifier4 shaped = Sizing.aspectRatio(EmptyMod.INSTANCE, board.width, board.height);
        Modifier4 tappable = Pointer.b(shaped, board, Boolean.valueOf(interactive), (PointerInputEventHandler) tap);
        Draw.canvas(tappable, draw, composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 1: draws the board into the canvas (a DrawScope). */
    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        GridLayout2 board = this.board;
        int width = board.width;
        int height = board.height;
        long size = scope.getSize();
        float cell = Math.min(DrawScope.xOf(size) / width, DrawScope.yOf(size) / height);
        if (!(cell > 0.0f)) {
            return kotlin.Unit.INSTANCE;
        }
        long square = DrawScope.pack(cell, cell);
        for (int index = 0; index < width * height; index++) {
            long colour = colourOf(index);
            scope.drawRect(colour, DrawScope.pack(index % width * cell, index / width * cell), square, 1.0f, null);
        }
        // Area edges: between side-by-side squares whose colours differ.
        float line = Math.max(1.0f, cell * 0.04f);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < width; col++) {
                int index = row * width + col;
                if (col + 1 < width && valueAt(index) != valueAt(index + 1)) {
                    float x = (col + 1) * cell;
                    DrawScope.drawLine(scope, outline, DrawScope.pack(x, row * cell), DrawScope.pack(x, (row + 1) * cell),
                            line, 0, null, 0);
                }
                if (row + 1 < height && valueAt(index) != valueAt(index + width)) {
                    float y = (row + 1) * cell;
                    DrawScope.drawLine(scope, outline, DrawScope.pack(col * cell, y), DrawScope.pack((col + 1) * cell, y),
                            line, 0, null, 0);
                }
            }
        }
        StrokeStyle frame = new StrokeStyle(2.0f * line, 0.0f, 0, 0, 30);
        DrawScope.drawRect(scope, outline, 0L, DrawScope.pack(width * cell, height * cell), frame, 0);
        BoardHighlight highlight = this.highlight;
        if (highlight != null && !highlight.isEmpty()) {
            GridDrawing.drawEmptyCells(scope, highlight, width, height, cell, palette.backgroundColor);
            float alpha = ((Number) pulse.getValue()).floatValue();
            GridDrawing.drawCellGrid(scope, highlight, width, height, cell, glow, alpha, 0L, 0.0f, null, 448);
        }
        Integer at = (Integer) cursor.getValue();
        if (at != null && at >= 0 && at < width * height) {
            float inset = 2.0f * line;
            StrokeStyle ring = new StrokeStyle(3.0f * line, 0.0f, 0, 0, 30);
            DrawScope.drawRoundRect(scope, palette.primary,
                    DrawScope.pack(at % width * cell + inset, at / width * cell + inset),
                    DrawScope.pack(cell - 2.0f * inset, cell - 2.0f * inset),
                    DrawScope.pack(cell * 0.15f, cell * 0.15f), ring, 1.0f, 0);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 2: the taps on the board. */
    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ClickGestures.detectTaps(scope, () -> {
            PointerEvent event = scope.getCurrentEvent();
            if (this.interactive && !event.getChanges().isEmpty()) {
                tapAt(scope.getSize(), event.getChanges().get(0).getPositionPacked());
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    /** Pours the picked colour into the area of the square under position (px) on a board of size px. */
    void tapAt(long size, long position) {
        GridLayout2 board = this.board;
        float cell = Math.min((int) (size >> 32) / (float) board.width, (int) size / (float) board.height);
        if (!(cell > 0.0f)) {
            return;
        }
        int col = (int) Math.floor(Float.intBitsToFloat((int) (position >> 32)) / cell);
        int row = (int) Math.floor(Float.intBitsToFloat((int) position) / cell);
        if (row < 0 || col < 0 || row >= board.height || col >= board.width) {
            return;
        }
        int index = row * board.width + col;
        focus.requestFocus(7);
        cursor.setValue(index);
        GridLayout2 next = board.fill(index, selected.getIntValue());
        // A fill of the area's own colour is no move (the first commit's MosaicState.withCell).
        if (next != board) {
            onMove.invoke(next);
        }
    }

    private int valueAt(int index) {
        return ((Number) board.cells.get(index)).intValue();
    }

    private long colourOf(int index) {
        int value = valueAt(index);
        if (value < 0 || value >= colours.size()) {
            return BoxedColor.TRANSPARENT;
        }
        return ((BoxedColor) colours.get(value)).value;
    }
}
