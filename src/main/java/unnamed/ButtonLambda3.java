package unnamed;

/**
 * The board previews' second cell lambda in the classic colours (PuzzlePreviewLambda): kind 5 the codeword board's
 * plain squares by number (given colours for a revealed number, else the plain cell colours), kind 8 the mini
 * crossword's text colour by cell (the cell text colour). GUESS: the colours.
 */
public final class ButtonLambda3 implements SuspendFunction1 {
    public final Colour styles;
    public final Object state;
    public final byte kind;

    public ButtonLambda3(Colour styles, Object state, byte kind) {
        this.styles = styles;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object test(Object value) {
        int index = ((Number) value).intValue();
        if (kind == 8) {
            return new Color2(styles.cellContent);
        }
        boolean given = ((PuzzleSubstate04) state).isRevealed(index);
        long background = given ? styles.givenBackground : styles.cellBackground;
        return new GradientBrush(background, background, given ? styles.givenContent : styles.cellContent, null);
    }
}
