/*
 * Builds the modifier for one board square during composition. From a row and column it derives a
 * position key and a linear index, then layers an animated tone, disabled alpha and a highlight.
 * It adds a border when the square is selected and ends with a click handler that is kept across
 * recompositions. The fields carry shared board data, and invoke reads them afresh on every call
 * and returns the finished modifier.
 */
package unnamed;

import java.util.Set;

public final class BoardSquareRenderer implements Action2 {
    public final BoardHighlight theme;
    public final WordLetterIndex boardSize;
    public final ListItemAnimState squareColor;
    public final boolean isLight;
    public final Colour pieceInfo;
    public final long animDuration;
    public final LazyValue2 animSpec;
    public final Set selectedSquares;
    public final BoardInfo clickHandler;
    public final boolean isInteractive;
    public final qn0 onSquareClick;
    public final CipherState renderer;

    public BoardSquareRenderer(BoardHighlight theme, WordLetterIndex boardSize, ListItemAnimState squareColor, boolean isLight, Colour pieceInfo, long animDuration, LazyValue2 animSpec, Set selectedSquares, BoardInfo clickHandler, boolean isInteractive, qn0 onSquareClick, CipherState renderer) {
        this.theme = theme;
        this.boardSize = boardSize;
        this.squareColor = squareColor;
        this.isLight = isLight;
        this.pieceInfo = pieceInfo;
        this.animDuration = animDuration;
        this.animSpec = animSpec;
        this.selectedSquares = selectedSquares;
        this.clickHandler = clickHandler;
        this.isInteractive = isInteractive;
        this.onSquareClick = onSquareClick;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // Arguments arrive as row, column, a click index, the composer and the caller's change
        // flags.
        int iIntValue2 = (Integer) obj;
        int iIntValue3 = (Integer) obj2;
        int iIntValue4 = (Integer) obj3;
        Composer composer = (Composer) obj4;
        int iIntValue5 = (Integer) obj5;
        // This group must be closed by the endGroup before the return, or the composer's groups go
        // out of balance.
        composer.startReplaceGroup(414647359);
        int iEncodePosition = WordLetterIndex.encodePosition(iIntValue2, iIntValue3);
        HighlightState cellLayoutInfoResolveCell = BoardModifiers.stateFor(this.theme, iEncodePosition, true);
        // Linear index for the animation: with wordLength 5, row 2 and column 3 give 5*2+3 = 13.
        int i = (this.boardSize.wordLength * iIntValue2) + iIntValue3;
        boolean z = this.isLight;
        Colour colour = this.pieceInfo;
        // Light boards use one fixed tone; other boards use the palette's alpha entry.
        long jTone = z ? ColorTones.tone(4289231274L) : colour.palette.alpha;
        NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
        Modifier4 modifierWithHighlight = BoardModifiers.withHighlight(BoardModifiers.applyDisabledAlpha(BoardAnimator.animateBoard(noOpModifier, this.squareColor, i, jTone), cellLayoutInfoResolveCell), cellLayoutInfoResolveCell, this.animDuration, this.animSpec, 8.0f, 48);
        Integer numEncodePosition = WordLetterIndex.encodePosition(iIntValue2, iIntValue3);
        // The key from encodePosition is looked up in selectedSquares. A member gets a 2 dp border
        // with an 8 dp size argument, coloured from clickHandler on light boards and from
        // pieceInfo otherwise.
        Modifier4 modifier4Then = modifierWithHighlight.then(this.selectedSquares.contains(numEncodePosition) ? FloatMath.border(noOpModifier, 2.0f, z ? this.clickHandler.borderColor : colour.outlineColor, DpSize.fromDp(8.0f)) : noOpModifier);
        qn0 suspendFunction1 = this.onSquareClick;
        boolean zChanged = composer.changed(suspendFunction1);
        CipherState cipherState = this.renderer;
        // The click lambda is rebuilt when onSquareClick or renderer changes, or when the flag
        // bits mark the index as changed or leave the check to the composer's own comparison.
        boolean zChanged2 = zChanged | composer.changedInstance(cipherState) | ((iIntValue5 & 0x380 ^ 0x180) > 256 && composer.changedInt(iIntValue4) || (iIntValue5 & 0x180) == 256);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged2 || objRememberedValue == Empty.INSTANCE) {
            objRememberedValue = new DigitClickHandler(suspendFunction1, cipherState, iIntValue4, (byte) 0);
            composer.updateRememberedValue(objRememberedValue);
        }
        fn0 clickCallback = (fn0) objRememberedValue;
        // isInteractive decides whether the square accepts clicks at all.
        Modifier4 clickableModifier = ModifierOps.clickable(modifier4Then, this.isInteractive, null, null, clickCallback, 14);
        composer.endGroup(false);
        return clickableModifier;
    }
}
