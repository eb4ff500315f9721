package unnamed;

import java.util.List;

/**
 * The cipher sum preview's text colour in the classic colours (PuzzlePreviewLambda kind 0): by letter index and
 * whether a digit is shown, the given text colour where the letter's sample digit is set, else the cell text colour.
 * GUESS: the colours.
 */
public final class ButtonLambda2 implements Function2 {
    public final List digits;
    public final Colour styles;
    public final byte kind;

    public ButtonLambda2(List digits, Colour styles, byte kind) {
        this.digits = digits;
        this.styles = styles;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index, Object digitShown) {
        boolean given = ((Number) digits.get(((Number) index).intValue())).intValue() != -1;
        return new Color3(given ? styles.givenContent : styles.cellContent);
    }
}
