package unnamed;

import java.util.List;

/**
 * The board previews' cell styles in the classic colours (PuzzlePreviewLambda): kind 14 the cipher sum's letter
 * cells (given colours where the letter's sample digit is set, else the plain cell colours), kind 17 the codeword
 * board's highlighted number (the selected style). GUESS: the colours (the callers show only the kinds).
 */
public final class ButtonLambda implements SuspendFunction1 {
    public final List digits;
    public final Colour styles;
    public final PuzzleSubstate04 board;
    public final byte kind;

    public ButtonLambda(List digits, Colour styles, byte kind) {
        this.digits = digits;
        this.styles = styles;
        this.board = null;
        this.kind = kind;
    }

    public ButtonLambda(Colour styles, PuzzleSubstate04 board, byte kind) {
        this.digits = null;
        this.styles = styles;
        this.board = board;
        this.kind = kind;
    }

    @Override
    public Object test(Object value) {
        int index = ((Number) value).intValue();
        if (kind != 14) {
            return styles.selectedStyle;
        }
        boolean given = ((Number) digits.get(index)).intValue() != -1;
        long background = given ? styles.givenBackground : styles.cellBackground;
        return new StrokeStyle(background, background, given ? styles.givenContent : styles.cellContent, null);
    }
}
