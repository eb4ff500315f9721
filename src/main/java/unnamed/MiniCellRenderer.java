package unnamed;

import java.util.Set;

/**
 * The modifier of one mini crossword square (GameScreen, handed to MiniCrossword.DrawGrid as its cell content): the
 * hint glow (SharedUtilsKt.highlight over the hint highlight, glow colour and pulse), a 2 dp border on a square of a
 * wrong word (the error colour, radius 4, in the modern look; the palette's error text colour, radius 6, in the
 * classic one), in the classic look a border on the focused square of the palette's focus colour, and the tap
 * (IndexedTask kind 3: the cursor to the square). CellRenderer is this modifier typed on another naming (Puzzle,
 * ButtonColors, BoardTheme, CellSelection; its IndexedTask kind 3 reads the board as a Puzzle) and is locked by
 * another helper this wave: this class holds the same body on the types GameScreen gets from MiniCrossword.
 * GUESS: the colours picked from AppColors / ClassicPalette for CellRenderer's focusColor / borderColor /
 * selectionColor.
 */
public final class MiniCellRenderer implements CellFunction {
    public final BoardHighlight highlight;
    public final long glow;
    public final LazyValue2 pulse;
    public final Set errorCells;
    public final boolean modern;
    public final AppColors colors;
    public final ClassicPalette palette;
    public final Puzzle board;
    public final boolean enabled;
    public final Callback1 onClick;

    public MiniCellRenderer(BoardHighlight highlight, long glow, LazyValue2 pulse, Set errorCells, boolean modern, AppColors colors,
            ClassicPalette palette, Puzzle board, boolean enabled, Callback1 onClick) {
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.errorCells = errorCells;
        this.modern = modern;
        this.colors = colors;
        this.palette = palette;
        this.board = board;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Integer boxedIndex = (Integer) obj;
        int index = boxedIndex;
        Composer composer = (Composer) obj2;
        int $changed = (Integer) obj3;
        composer.startReplaceableGroup(-1581338142);
        HighlightState cellState = SharedUtilsKt.highlightState(TutorialStep.toHighlight(this.highlight), index, true);
        Modifier3 base = NoOpModifier.INSTANCE;
        Modifier3 animated = SharedUtilsKt.highlight(Clip.withKey(base, index), cellState, this.glow, this.pulse, 4.0f, 48);
        Modifier3 wrong = !this.errorCells.contains(boxedIndex) ? base : this.modern
                ? ColorUtils.border(base, 2.0f, this.colors.error, DpSize.dp(4.0f))
                : ColorUtils.border(base, 2.0f, this.palette.errorText, DpSize.dp(6.0f));
        Modifier3 withBorder = animated.then(wrong);
        if (!this.modern) {
            Integer focused = this.board.cursor;
            if (focused != null && index == focused.intValue() && !this.errorCells.contains(boxedIndex)) {
                base = ColorUtils.border(base, 2.0f, this.palette.focused.startColor, DpSize.dp(6.0f));
            }
        }
        Modifier3 finalModifier = withBorder.then(base);
        Callback1 action = this.onClick;
        boolean invalid = composer.changed(action) | composer.changedInstance(this.board)
                | (((($changed & 14) ^ 6) > 4 && composer.changed(index)) || ($changed & 6) == 4);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == ComposeDefaults.EMPTY) {
            remembered = new IndexedTask((byte) 3, index, action, this.board);
            composer.updateRememberedValue(remembered);
        }
        Modifier3 clickable = Arrangements.clickable(finalModifier, this.enabled, null, null, remembered, 14);
        composer.endGroup(false);
        return clickable;
    }
}
