package unnamed;

import java.util.Set;

/**
 * Each square of the cipher grid (CrosswordCluePanel, handed to CipherPuzzle.Grid as its per-cell modifier: word,
 * position, letter index): the hint glow of its position (encodePosition) as the panel's letter cells have theirs
 * (BoardModifiers.stateFor / withHighlight with the same colour and pulse), a 2 dp border on the squares in
 * showAnswers, and a tap that selects its letter (DigitClickHandler, as a letter cell's tap) while onClick holds.
 * The same square as the first-commit BoardSquareRenderer, in the panel's names. GUESS in part: the label
 * animation (labelOffset) is not applied.
 */
public final class ClueSheet implements Action2 {
    public final BoardHighlight textStyle;
    public final WordLetterIndex puzzle;
    public final ListItemAnimState labelOffset;
    public final boolean highlighted;
    public final Colour colors;
    public final long clueProvider;
    public final sv2 selectedClues;
    public final Set showAnswers;
    public final BoardInfo boardInfo;
    public final boolean onClick;
    public final qn0 modifier;
    public final CipherState clueInfo;

    public ClueSheet(BoardHighlight textStyle, WordLetterIndex puzzle, ListItemAnimState labelOffset, boolean highlighted, Colour colors,
            long clueProvider, sv2 selectedClues, Set showAnswers, BoardInfo boardInfo, boolean onClick, qn0 modifier, CipherState clueInfo) {
        this.textStyle = textStyle;
        this.puzzle = puzzle;
        this.labelOffset = labelOffset;
        this.highlighted = highlighted;
        this.colors = colors;
        this.clueProvider = clueProvider;
        this.selectedClues = selectedClues;
        this.showAnswers = showAnswers;
        this.boardInfo = boardInfo;
        this.onClick = onClick;
        this.modifier = modifier;
        this.clueInfo = clueInfo;
    }

    @Override
    public final Object invoke(Object wordArg, Object positionArg, Object digitArg, Object composerArg, Object changedArg) {
        int word = ((Number) wordArg).intValue();
        int position = ((Number) positionArg).intValue();
        int digit = ((Number) digitArg).intValue();
        Composer composer = (Composer) composerArg;
        composer.startReplaceGroup(414647359);
        int id = WordLetterIndex.encodePosition(word, position);
        HighlightState focus = BoardModifiers.stateFor(this.textStyle, id, false);
        Modifier4 square = BoardModifiers.withHighlight(NoOpModifier.INSTANCE, focus, this.clueProvider, (LazyValue2) this.selectedClues, 8.0F, 48);
        if (this.showAnswers.contains(id)) {
            square = square.then(ColorUtils.border(NoOpModifier.INSTANCE, 2.0F, this.highlighted ? this.boardInfo.borderColor : this.colors.outlineColor,
                    CornerShapes.rounded(8.0F)));
        }
        boolean changed = composer.changed(this.modifier) | composer.changedInstance(this.clueInfo) | composer.changed(digit);
        Object click = composer.rememberedValue();
        if (changed || click == ComposeDefaults.EMPTY) {
            click = new DigitClickHandler(this.modifier, this.clueInfo, digit, (byte) 1);
            composer.updateRememberedValue(click);
        }
        Modifier4 result = uo3.r(square, this.onClick, null, null, click, 14);
        composer.endReplaceGroup();
        return result;
    }
}
