package unnamed;

import java.util.List;

/**
 * One row of the Who's Who clue list (PourListItems' item content, run by the lazy column with the item's index):
 * the clue's text (ClueDescriber.describeClue). A clue the shown hint marks (key index + 1000 in
 * eliminated.strong) is drawn in lineColor, one it marks softly in lineColor at the pulse's alpha
 * (pulse: the hint paint's animated value), a clue that can't hold under the marks in the error colour,
 * others in the text colour; a struck clue (Grid3.strike) is drawn struck through. While the board takes taps
 * (boardLocked carries the board's enabled flag, as LinksGroupContent hands it on; locked its dark flag) a tap on
 * a clue hands its index to showHint. GUESS: the body stands in no file; it is read from what the list captures.
 */
public final class PourListItemContent implements kotlin.jvm.functions.Function4 {
    /** The offset clue keys take in the highlight sets (as WhosWhoPuzzle.mapIndices keeps them). */
    public static final int CLUE_KEY_OFFSET = 1000;

    public final WhosWhoState data;
    public final BoardHighlight eliminated;
    public final long lineColor;
    public final LazyValue2 pulse;
    public final boolean[] notSatisfiable;
    public final BoardInfo boardInfo;
    public final boolean boardLocked;
    public final Callback showHint;
    public final boolean locked;

    /** entries is the list of clues PourListItems counts the rows from (data.clues). */
    public PourListItemContent(List entries, WhosWhoState data, BoardHighlight eliminated, long lineColor, LazyValue2 pulse,
            boolean[] notSatisfiable, BoardInfo boardInfo, boolean boardLocked, Callback showHint, boolean locked) {
        this.data = data;
        this.eliminated = eliminated;
        this.lineColor = lineColor;
        this.pulse = pulse;
        this.notSatisfiable = notSatisfiable;
        this.boardInfo = boardInfo;
        this.boardLocked = boardLocked;
        this.showHint = showHint;
        this.locked = locked;
    }

    /** One clue's row. */
    @Override
    public final Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int index = ((Number) indexArg).intValue();
        int changed = ((Number) changedArg).intValue();
        if (!composer.shouldExecute(changed & 1, (changed & 0x83) != 0x82)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int key = index + CLUE_KEY_OFFSET;
        long color;
        if (this.eliminated.strong.contains(key)) {
            color = this.lineColor;
        } else if (this.eliminated.soft.contains(key)) {
            Object value = this.pulse.getValue();
            float alpha = value instanceof Number ? ((Number) value).floatValue() : 1.0F;
            color = ColorUtils.withAlpha(alpha, this.lineColor);
        } else if (index < this.notSatisfiable.length && this.notSatisfiable[index]) {
            color = this.boardInfo.errorColor;
        } else {
            color = this.boardInfo.textColor;
        }
        boolean enabled = this.boardLocked;
        Callback onHint = this.showHint;
        kotlin.jvm.functions.Function0 onClick = () -> {
            onHint.invoke(Integer.valueOf(index));
            return Unit.INSTANCE;
        };
        Modifier4 row = ModifierUtils.paddingAxis(ModifierOps.clickable(SizeModifiers.fillMaxWidth(BaseModifier.INSTANCE, 1.0F),
                enabled, onClick), 0.0F, 4.0F, 1);
        String struck = this.data.struck;
        Style style = (Style) composer.consume(TextComposables.DEFAULT_STYLE);
        if (index < struck.length() && struck.charAt(index) == 'x') {
            TextDecorationSpan lineThrough = new TextDecorationSpan();
            lineThrough.value = 2;
            style = Style.createStyle(style, 0L, 0L, null, 0L, lineThrough, null, 0L, ~(1 << 12));
        }
        TextComposables.text(ClueDescriber.describeClue(this.data, index), row, color, null, 0L, null, 0L, null, null, 0L,
                0, false, 0, 0, style, composer, 0, 0, 131064);
        return Unit.INSTANCE;
    }
}
