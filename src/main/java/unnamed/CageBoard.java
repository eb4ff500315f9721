package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import java.util.List;
import java.util.Set;
import kotlin.coroutines.Continuation;

/**
 * The cage sudoku's board screen (CageSudoku.drawBoard): the 9x9 board with the cage layer over it
 * and, under it, a pad of the digits 1 to 9, a Clear key and the pencil. Arrows, digits and Backspace on the
 * keyboard go to onKey as MoveDeltas (the game's controls: "Arrows move, 1-9 place a digit (or a
 * note in pencil mode), Backspace clears"). A tap on a square selects it (onSelect); a tap on a
 * digit places it in the selected square (onInput: square, digit, pencil: the pencil key's toggle, kept
 * here; enabled is drawBoard's third argument, the screen's "input on", not pencil mode);
 * Clear takes the notes off (onClearNotes). The walkthrough glows the keys by the Sudoku ids (SudokuData:
 * digit d is 81 + d, the pencil 91). Squares are drawn with their digit
 * (givens dark, entries in the accent colour, wrong ones red) or their notes, the selected square
 * and its row, column and box tinted, the hint's squares lit; box lines are thicker. cellInset gives per square the part of
 * its height kept free at the top for the cage total (the notes start below it); digitDone tells
 * whether a digit is used up (its pad key is dimmed). Looks are my guess: no body stands anywhere.
 * Kinds: 0 the board content (in a box with constraints), 1 the inner box (canvas and cage layer),
 * 2 the draw block, 3 the taps, 4 the key handler.
 */
public final class CageBoard implements CellFunction, qn0, PointerInputEventHandler, pi {
    /** Height of the whole in squares: the board (9), a gap and the pad row. */
    static final float ROWS = 10.4f;
    static final float PAD_TOP = 9.4f;
    /** The pad's keys: 1-9, Clear, the pencil. */
    static final int KEYS = 11;

    public final PuzzleState4 board;
    public final Set errorCells;
    public final boolean enabled;
    public final long accent;
    public final qn0 onSelect;
    public final fn0 onClearNotes;
    public final vn0 onInput;
    public final un0 onKey;
    public final qn0 cellInset;
    public final qn0 digitDone;
    public final xu cageLayer;
    public final boolean dark;
    public final float cellDp;
    public final byte kind;
    /** The hint's or walkthrough step's squares (Highlights.current), tinted in the accent colour by the draw. */
    BoardHighlight glow = BoardHighlight.EMPTY;
    /** The pencil key's toggle (remembered by renderLayout); pencilOn is its value read for the draw. */
    MutableState pencil;
    boolean pencilOn;

    CageBoard(PuzzleState4 board, Set errorCells, boolean enabled, long accent, qn0 onSelect, fn0 onClearNotes,
            vn0 onInput, un0 onKey, qn0 cellInset, qn0 digitDone, xu cageLayer, boolean dark, float cellDp, byte kind) {
        this.board = board;
        this.errorCells = errorCells;
        this.enabled = enabled;
        this.accent = accent;
        this.onSelect = onSelect;
        this.onClearNotes = onClearNotes;
        this.onInput = onInput;
        this.onKey = onKey;
        this.cellInset = cellInset;
        this.digitDone = digitDone;
        this.cageLayer = cageLayer;
        this.dark = dark;
        this.cellDp = cellDp;
        this.kind = kind;
    }

    private CageBoard withKind(byte kind, float cellDp) {
        CageBoard copy = new CageBoard(board, errorCells, enabled, accent, onSelect, onClearNotes, onInput, onKey, cellInset,
                digitDone, cageLayer, dark, cellDp, kind);
        copy.glow = glow;
        copy.pencil = pencil;
        return copy;
    }

    /**
     * The board screen. accent is an ARGB colour (the game's colour); changed, changed1 and
     * defaults are the caller's flags (nothing here is defaulted).
     */
    public static void renderLayout(PuzzleState4 board, Set errorCells, boolean enabled, long accent, qn0 onSelect,
            fn0 onClearNotes, vn0 onInput, un0 onKey, qn0 cellInset, List<int[]> groups, qn0 digitDone, xu cageLayer,
            mo0 composer, int changed, int changed1, int defaults) {
        composer.startReplaceGroup(-1419356011);
        CageBoard content = new CageBoard(board, errorCells, enabled, Colors.fromArgb(accent), onSelect,
                onClearNotes, onInput, onKey, cellInset, digitDone, cageLayer, ThemeSelector.isDark(), 0.0f, (byte) 0);
        Object pencil = composer.rememberedValue();
        if (pencil == EmptyMarker.INSTANCE) {
            pencil = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(pencil);
        }
        content.pencil = (MutableState) pencil;
        boolean keysChanged = composer.changed(board) | composer.changed(enabled) | composer.changedInstance(onKey);
        Object keys = composer.rememberedValue();
        if (keysChanged || keys == EmptyMarker.INSTANCE) {
            keys = content.withKind((byte) 4, 0.0f);
            composer.updateRememberedValue(keys);
        }
        Modifier4 area = PuzzleKeys.handleKeys(ModifierOps.fillMaxWidth(EmptyMod.INSTANCE, 1.0f), true, false, keys,
                composer, 0, 0);
        Draw.boxWithConstraints(area, AlignmentValue.TopCenter, content, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** Kinds 0 and 1: composable content (scope, composer, changed); kind 4: a key (key, shift, repeat). */
    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        if (kind == 4) {
            MoveDelta move = PuzzleKeys.keyDisplay(9, ((CellMask) scope).key);
            if (move == null) {
                return false;
            }
            onKey.f(move, pencil.getValue());
            return true;
        }
        Composer composer = (Composer) composerArg;
        if (kind == 0) {
            BoxConstraintsScope constraints = (BoxConstraintsScope) scope;
            float cell = Math.min(constraints.maxWidth() / 9.0f, constraints.maxHeight() / ROWS);
            if (Float.isInfinite(cell) || !(cell > 0.0f)) {
                cell = 36.0f;
            }
            boolean tapChanged = composer.changed(board) | composer.changed(enabled) | composer.changedInstance(onSelect)
                    | composer.changedInstance(onInput) | composer.changedInstance(onClearNotes);
            Object taps = composer.rememberedValue();
            if (tapChanged || taps == EmptyMarker.INSTANCE) {
                taps = withKind((byte) 3, cell);
                composer.updateRememberedValue(taps);
            }
            Modifier4 sized = ModifierOps.size(EmptyMod.INSTANCE, 9.0f * cell, ROWS * cell);
            Modifier4 tappable = Pointer.b(sized, board, Boolean.valueOf(enabled), (PointerInputEventHandler) taps);
            Draw.box(tappable, AlignmentValue.TopStart, withKind((byte) 1, cell), composer, 0, 0);
            return kotlin.Unit.INSTANCE;
        }
        // kind 1: the board drawing, then the cage layer over it (it sizes itself to the board's width)
        CageBoard drawing = withKind((byte) 2, cellDp);
        drawing.glow = Highlights.current(composer);
        drawing.pencilOn = (Boolean) pencil.getValue();
        Draw.canvas(ModifierOps.fillMaxSize(EmptyMod.INSTANCE, 1.0f), drawing, composer, 0);
        cageLayer.invoke(this, new Dp(cellDp), composer, 0);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 2: draws the board and the pad. */
    @Override
    public Object i(Object p1) {
        DrawScope scope = (DrawScope) p1;
        long size = scope.getSize();
        float cell = Math.min(DrawScope.xOf(size) / 9.0f, DrawScope.yOf(size) / ROWS);
        Canvas canvas = scope.nativeCanvas;
        if (!(cell > 0.0f) || canvas == null) {
            return kotlin.Unit.INSTANCE;
        }
        int accentArgb = Colors.toArgb(accent);
        int paper = dark ? 0xFF1E2124 : 0xFFFFFFFF;
        int ink = dark ? 0xFFE8EAED : 0xFF212121;
        int soft = dark ? 0xFF9AA0A6 : 0xFF607D8B;
        int error = 0xFFD32F2F;
        Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setTextAlign(Paint.Align.CENTER);
        Integer selected = board.selectedIndex;
        fill.setColor(paper);
        canvas.drawRect(0.0f, 0.0f, 9.0f * cell, 9.0f * cell, fill);
        for (int index = 0; index < 81; index++) {
            int row = index / 9;
            int col = index % 9;
            float x = col * cell;
            float y = row * cell;
            if (selected != null) {
                int selRow = selected / 9;
                int selCol = selected % 9;
                boolean peer = row == selRow || col == selCol || (row / 3 == selRow / 3 && col / 3 == selCol / 3);
                if (index == selected) {
                    fill.setColor(withAlpha(accentArgb, 0.32f));
                    canvas.drawRect(x, y, x + cell, y + cell, fill);
                } else if (peer) {
                    fill.setColor(withAlpha(accentArgb, 0.10f));
                    canvas.drawRect(x, y, x + cell, y + cell, fill);
                }
            }
            if (glow.strong.contains(index) || glow.soft.contains(index)) {
                fill.setColor(withAlpha(accentArgb, glow.strong.contains(index) ? 0.35f : 0.15f));
                canvas.drawRect(x, y, x + cell, y + cell, fill);
            }
            boolean wrong = errorCells != null && errorCells.contains(index);
            int value = ((Number) board.values.get(index)).intValue();
            if (value != 0) {
                text.setColor(wrong ? error : board.isGiven(index) ? ink : accentArgb);
                text.setFakeBoldText(board.isGiven(index));
                text.setTextSize(cell * 0.58f);
                canvas.drawText(String.valueOf(value), x + cell / 2.0f, y + cell * 0.72f, text);
            } else {
                int notes = ((Number) board.notes.get(index)).intValue();
                if (notes != 0) {
                    float top = y + cell * insetOf(index);
                    // the notes keep clear of the cage outline drawn inside the square's edge
                    float noteHeight = (y + cell * 0.9f - top) / 3.0f;
                    text.setFakeBoldText(false);
                    text.setColor(soft);
                    text.setTextSize(Math.min(cell / 3.0f * 0.8f, noteHeight * 1.3f));
                    for (int digit = 1; digit <= 9; digit++) {
                        if ((notes & (1 << (digit - 1))) != 0) {
                            float nx = x + ((digit - 1) % 3 + 0.5f) * cell / 3.0f;
                            float ny = top + ((digit - 1) / 3 + 0.9f) * noteHeight;
                            canvas.drawText(String.valueOf(digit), nx, ny, text);
                        }
                    }
                }
                if (wrong) {
                    fill.setColor(withAlpha(error, 0.16f));
                    canvas.drawRect(x, y, x + cell, y + cell, fill);
                }
            }
        }
        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setColor(soft);
        for (int k = 0; k <= 9; k++) {
            line.setStrokeWidth(k % 3 == 0 ? Math.max(2.0f, cell * 0.05f) : Math.max(1.0f, cell * 0.015f));
            canvas.drawLine(k * cell, 0.0f, k * cell, 9.0f * cell, line);
            canvas.drawLine(0.0f, k * cell, 9.0f * cell, k * cell, line);
        }
        // the pad: the digits 1 to 9, Clear and the pencil, eleven keys across the board's width
        float key = 9.0f * cell / KEYS;
        float top = PAD_TOP * cell;
        for (int slot = 0; slot < KEYS; slot++) {
            float x = slot * key;
            boolean done = slot < 9 && isDone(slot + 1);
            int id = slot < 9 ? SudokuData.digitKey(slot + 1) : slot == 10 ? SudokuData.PENCIL : -1;
            boolean lit = glow.strong.contains(id) || slot == 10 && pencilOn;
            fill.setColor(withAlpha(accentArgb, lit ? 0.45f : slot >= 9 ? 0.10f : done ? 0.06f : 0.18f));
            canvas.drawRoundRect(x + key * 0.06f, top, x + key * 0.94f, top + cell, key * 0.18f, key * 0.18f, fill);
            text.setFakeBoldText(slot < 9);
            text.setColor(done ? withAlpha(ink, 0.35f) : ink);
            if (slot < 9) {
                text.setTextSize(cell * 0.5f);
                canvas.drawText(String.valueOf(slot + 1), x + key / 2.0f, top + cell * 0.68f, text);
            } else {
                text.setTextSize(cell * 0.24f);
                canvas.drawText(slot == 9 ? "Clear" : "Pencil", x + key / 2.0f, top + cell * 0.6f, text);
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3: taps on the board (select) and on the pad (digit or Clear). */
    @Override
    public Object invoke(PointerScope scope, Continuation continuation) {
        return ClickGestures.detectTaps(scope, () -> {
            PointerEvent event = scope.getCurrentEvent();
            if (!event.getChanges().isEmpty()) {
                tapAt(scope.getSize(), event.getChanges().get(0).getPositionPacked());
            }
            return kotlin.Unit.INSTANCE;
        }, continuation);
    }

    void tapAt(long size, long position) {
        if (!enabled) {
            return;
        }
        float cell = Math.min((int) (size >> 32) / 9.0f, (int) size / ROWS);
        if (!(cell > 0.0f)) {
            return;
        }
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        if (x < 0.0f || x >= 9.0f * cell || y < 0.0f) {
            return;
        }
        if (y < 9.0f * cell) {
            onSelect.invoke((int) (y / cell) * 9 + (int) (x / cell));
            return;
        }
        float top = PAD_TOP * cell;
        if (y < top || y >= top + cell) {
            return;
        }
        int slot = (int) (x / (9.0f * cell / KEYS));
        if (slot == 9) {
            onClearNotes.invoke();
            return;
        }
        if (slot == 10) {
            pencil.setValue(!(Boolean) pencil.getValue());
            return;
        }
        Integer selected = board.selectedIndex;
        if (selected != null && slot >= 0 && slot < 9) {
            onInput.invoke(selected, slot + 1, pencil.getValue());
        }
    }

    private float insetOf(int index) {
        Object inset = cellInset == null ? null : cellInset.invoke(index);
        return inset instanceof Number ? Math.max(0.0f, Math.min(0.6f, ((Number) inset).floatValue())) : 0.0f;
    }

    private boolean isDone(int digit) {
        Object done = digitDone == null ? null : digitDone.invoke(digit);
        return done instanceof Boolean && (Boolean) done;
    }

    private static int withAlpha(int argb, float alpha) {
        return (Math.round(alpha * 255.0f) << 24) | (argb & 0x00FFFFFF);
    }
}
