package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * The sudoku board in SudokuPuzzle.select's box (the 15 values it captures; SudokuGridContent is the other,
 * 30-value board body): a square as wide as the box (no taller than a bounded box), drawn on a canvas: the
 * paper, the hint's cells glowing (primary cells at the pulsing alpha, related cells fainter), the selected
 * cell and the cells holding the selected digit, the digits (givens in the text colour, entries in the
 * primary colour, clashing cells in the error colour), notes as small digits in a 3x3 layout, thin lines and
 * thick box lines in the frame colour. While interactive, a tap selects the cell (onChange(board.withSelected)).
 * GUESS: no body stands for this shape; intensity, hueIndex (already in paper), dark and flashing (the pencil
 * mode the key handler keeps) are not read.
 */
public final class SudokuBoardContent implements ComposableFunction3 {
    public final SudokuBoard board;
    public final int selectedDigit;
    public final BoardHighlight current;
    public final long frame;
    public final AlphaSource hintGlow;
    public final float intensity;
    public final boolean dark;
    public final AppColors colors;
    public final float hueIndex;
    public final long paper;
    public final boolean interactive;
    public final ChangeListener onChange;
    public final TextEngine glyphs;
    public final LinkedHashSet clashing;
    public final MutableStateFlow flashing;

    public SudokuBoardContent(SudokuBoard board, int selectedDigit, BoardHighlight current, long frame, AlphaSource hintGlow,
            float intensity, boolean dark, AppColors colors, float hueIndex, long paper, boolean interactive,
            ChangeListener onChange, TextEngine glyphs, LinkedHashSet clashing, MutableStateFlow flashing) {
        this.board = board;
        this.selectedDigit = selectedDigit;
        this.current = current;
        this.frame = frame;
        this.hintGlow = hintGlow;
        this.intensity = intensity;
        this.dark = dark;
        this.colors = colors;
        this.hueIndex = hueIndex;
        this.paper = paper;
        this.interactive = interactive;
        this.onChange = onChange;
        this.glyphs = glyphs;
        this.clashing = clashing;
        this.flashing = flashing;
    }

    static long pack(float x, float y) {
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.c box = (androidx.compose.foundation.layout.c) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(box) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            float side = ConstraintsUtil.hasBoundedHeight(box.b) ? Math.min(box.c(), box.b()) : box.c();
            Modifier sized = androidx.compose.foundation.layout.d.i(EmptyModifier.INSTANCE, side);
            if (this.interactive) {
                // Keyed by the board, so the tap always selects on the board shown.
                sized = sized.then(new SuspendPointerInputElement(this.board, null, null, new Tap(this.board, this.onChange), 6));
            }
            ChangeListener draw = new ChangeListener() {
                @Override
                public Object i(Object scope) {
                    paintBoard((DrawScope) scope);
                    return UnitValue.INSTANCE;
                }
            };
            ListUtils.canvas(sized, draw, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    final void paintBoard(DrawScope scope) {
        long size = scope.getSize();
        float cell = Math.min(Float.intBitsToFloat((int) (size >> 32)), Float.intBitsToFloat((int) size)) / 9.0F;
        if (cell <= 0.0F) {
            return;
        }
        long cellDims = pack(cell, cell);
        DrawScope.drawRect(scope, this.paper, 0L, pack(cell * 9.0F, cell * 9.0F), null, 120);
        float glow = ((Number) this.hintGlow.getValue()).floatValue();
        List values = this.board.values;
        Integer selected = this.board.selected;
        for (int i = 0; i < 81; i++) {
            long topLeft = pack(i % 9 * cell, i / 9 * cell);
            int value = ((Number) values.get(i)).intValue();
            long fill = 0L;
            boolean filled = false;
            if (this.current.primary.contains(i)) {
                fill = Colors.withAlpha(0.45F * glow, this.colors.highlight);
                filled = true;
            } else if (this.current.secondary.contains(i)) {
                fill = Colors.withAlpha(0.2F, this.colors.highlight);
                filled = true;
            } else if (selected != null && selected == i) {
                fill = Colors.withAlpha(0.3F, this.colors.primary);
                filled = true;
            } else if (this.selectedDigit != 0 && value == this.selectedDigit) {
                fill = Colors.withAlpha(0.15F, this.colors.primary);
                filled = true;
            }
            if (filled) {
                DrawScope.drawRect(scope, fill, topLeft, cellDims, null, 120);
            }
            if (value != 0) {
                long color = this.clashing.contains(i) ? this.colors.error
                        : this.board.isGiven(i) ? this.colors.textPrimary : this.colors.primary;
                drawDigit(scope, value, color, i % 9 * cell, i / 9 * cell, cell, 0.6F);
            } else if (this.board.notes != null && i < this.board.notes.size() && this.board.notes.get(i) instanceof Collection) {
                float third = cell / 3.0F;
                for (Object note : (Collection) this.board.notes.get(i)) {
                    int digit = ((Number) note).intValue();
                    if (digit >= 1 && digit <= 9) {
                        drawDigit(scope, digit, this.colors.textSecondary, i % 9 * cell + (digit - 1) % 3 * third,
                                i / 9 * cell + (digit - 1) / 3 * third, third, 0.75F);
                    }
                }
            }
        }
        for (int k = 0; k <= 9; k++) {
            boolean boxLine = k % 3 == 0;
            long color = boxLine ? this.frame : this.colors.gridLine;
            float width = boxLine ? cell * 0.06F : cell * 0.02F;
            DrawScope.drawLine(scope, color, pack(k * cell, 0.0F), pack(k * cell, cell * 9.0F), width, 0, null, 480);
            DrawScope.drawLine(scope, color, pack(0.0F, k * cell), pack(cell * 9.0F, k * cell), width, 0, null, 480);
        }
    }

    /** A digit centred in the square at (left, top) of the given side, its text share of the side tall. */
    final void drawDigit(DrawScope scope, int digit, long color, float left, float top, float side, float share) {
        long fontSize = TextUnitUtils.sp(side * share / (scope.getDensity() * scope.fontScale));
        TextLayout layout = TextEngine.measure(this.glyphs, String.valueOf(digit), new LabelStyle(color, fontSize, Fonts.bold, 0L, 0L, 16777208), 1020);
        long measured = layout.size;
        long at = pack(left + (side - (int) (measured >> 32)) / 2.0F, top + (side - (int) (measured & 0xffffffffL)) / 2.0F);
        TextDrawer.drawText(scope, layout, color, at, 0);
    }

    /** A tap on the board selects the square under it. */
    static final class Tap implements PointerInputEventHandler {
        final SudokuBoard board;
        final ChangeListener onChange;

        Tap(SudokuBoard board, ChangeListener onChange) {
            this.board = board;
            this.onChange = onChange;
        }

        @Override
        public Object invoke(PointerScope scope, Continuation continuation) {
            return ClickGestures.detectTaps(scope, () -> {
                PointerEvent event = scope.getCurrentEvent();
                long size = scope.getSize();
                int side = Math.min((int) (size >> 32), (int) size);
                if (side > 0 && !event.getChanges().isEmpty()) {
                    long position = event.getChanges().get(0).getPositionPacked();
                    int col = (int) Math.floor(Float.intBitsToFloat((int) (position >> 32)) * 9.0F / side);
                    int row = (int) Math.floor(Float.intBitsToFloat((int) position) * 9.0F / side);
                    if (row >= 0 && row < 9 && col >= 0 && col < 9) {
                        this.onChange.invoke(this.board.withSelected(row * 9 + col));
                    }
                }
                return kotlin.Unit.INSTANCE;
            }, continuation);
        }
    }
}
