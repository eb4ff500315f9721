package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The mosaic board (MosaicPuzzle's box content). Kind 0 is the content: a canvas with the board's
 * shape that draws the board (kind 1) and takes taps (kind 2). Kind 1 draws through the first
 * commit's SetBoardDrawer (squares in their colours, a label per area, grid lines between areas,
 * the hint's outlines in the glow colour at the pulse's alpha) and rings the keyboard cursor in
 * the palette's primary colour. Kind 2 hands the taps to the first commit's DispatchFunction2.
 */
public final class MosaicBoardContent implements CellFunction, qn0, PointerInputEventHandler {
    public final MosaicState board;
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
    /** The board info (hint outline colours) and label measurer that kind 0 reads for the drawer. */
    public final BoardInfo info;
    public final TextLayoutFactory measurer;

    public MosaicBoardContent(MosaicState board, Palette palette, boolean interactive, MutableValue cursor,
            IntState selected, Action1 onMove, List colours, FocusTarget focus, long outline,
            BoardHighlight highlight, long glow, LazyValue2 pulse) {
        this(board, palette, interactive, cursor, selected, onMove, colours, focus, outline, highlight, glow, pulse,
                (byte) 0, null, null);
    }

    private MosaicBoardContent(MosaicState board, Palette palette, boolean interactive, MutableValue cursor,
            IntState selected, Action1 onMove, List colours, FocusTarget focus, long outline,
            BoardHighlight highlight, long glow, LazyValue2 pulse, byte kind, BoardInfo info, TextLayoutFactory measurer) {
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
        this.info = info;
        this.measurer = measurer;
    }

    private MosaicBoardContent withKind(byte kind, BoardInfo info, TextLayoutFactory measurer) {
        return new MosaicBoardContent(board, palette, interactive, cursor, selected, onMove, colours, focus, outline,
                highlight, glow, pulse, kind, info, measurer);
    }

    /** Kind 0: the board canvas in the box (scope, composer, changed). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        MosaicState board = this.board;
        // The tap handler and the draw block are kept while nothing they read changes. Not keyed on onMove's
        // instance: the screen's move function comes wrapped anew each composition (GameTypes.adapt), and a new
        // handler restarts the pointer input, dropping a tap under way; a move makes a new board, which renews it.
        boolean tapChanged = composer.changed(board) | composer.changed(interactive) | composer.changed(cursor)
                | composer.changed(selected);
        Object tap = composer.rememberedValue();
        if (tapChanged || tap == EmptyMarker.INSTANCE) {
            tap = withKind((byte) 2, null, null);
            composer.updateRememberedValue(tap);
        }
        BoardInfo info = (BoardInfo) composer.consume(ConfigKey.LocalBoardInfo);
        TextLayoutFactory measurer = TextMeasurers.remember(composer);
        boolean drawChanged = composer.changed(info) | composer.changed(board) | composer.changed(cursor) | composer.changed(colours)
                | composer.changed(outline) | composer.changed(highlight) | composer.changed(glow)
                | composer.changed(pulse) | composer.changed(palette);
        Object draw = composer.rememberedValue();
        if (drawChanged || draw == EmptyMarker.INSTANCE) {
            draw = withKind((byte) 1, info, measurer);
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
        MosaicState board = this.board;
        int width = board.width;
        int height = board.height;
        long size = scope.getSize();
        float cell = Math.min(DrawScope.xOf(size) / width, DrawScope.yOf(size) / height);
        if (!(cell > 0.0f)) {
            return kotlin.Unit.INSTANCE;
        }
        List cards = new ArrayList(colours.size());
        for (Object colour : colours) {
            cards.add(new Color2(((BoxedColor) colour).value));
        }
        BoardHighlight highlight = this.highlight != null ? this.highlight : BoardHighlight.EMPTY;
        // GUESS: the first commit's board body (BoardGridContent) stands in no file; no cell animation runs, and the
        // lines between areas take the outline colour MosaicPuzzle passes (How to play: "drawn with a heavy outline").
        new SetBoardDrawer(board, ListItemAnimState.DEFAULT, cell, cards, measurer, outline, highlight,
                info, glow, pulse).draw(scope);
        float line = Math.max(1.0f, cell * 0.04f);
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

    /**
     * Kind 2: the taps on the board, while interactive, each handed as its Offset to the first commit's tap handler
     * (DispatchFunction2 kind 2, at the square's size): it moves the cursor there and pours the picked colour into
     * the square's area.
     */
    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ClickGestures.detectTaps(scope, () -> {
            PointerEvent event = scope.getCurrentEvent();
            if (this.interactive && !event.getChanges().isEmpty()) {
                long size = scope.getSize();
                float cell = Math.min((int) (size >> 32) / (float) board.width, (int) size / (float) board.height);
                new DispatchFunction2(cell, board, onMove, cursor, (CoroutineScopeRef) selected)
                        .invoke(new Offset(event.getChanges().get(0).getPositionPacked()));
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }
}
