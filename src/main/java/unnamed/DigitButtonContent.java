package unnamed;

/**
 * The label of a sudoku digit button (SudokuGridContent's KeyButton content): the digit, in the selected colours'
 * content colour while it is the active digit, the disabled colour once all nine are placed (remaining 0), else the
 * entered colours' content colour; a themed board draws it in the board's text colour unless used up.
 * Guess: no file holds this label; the colours are the ones SudokuGridContent styles the button with.
 */
public final class DigitButtonContent implements Function3 {
    public final int digit;
    public final boolean themed;
    public final int remaining;
    public final BoardInfo info;
    public final boolean active;
    public final Colour colors;

    public DigitButtonContent(int digit, boolean themed, int remaining, BoardInfo info, boolean active, Colour colors) {
        this.digit = digit;
        this.themed = themed;
        this.remaining = remaining;
        this.info = info;
        this.active = active;
        this.colors = colors;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            long color;
            if (remaining == 0) {
                color = info.disabledColor;
            } else if (themed) {
                color = info.textColor;
            } else if (active) {
                color = colors.selectedColors.contentColor;
            } else {
                color = colors.enteredColors.contentColor;
            }
            Style style = ((Typography) composer.consume(TypographyLookup.TypographyLocal)).titleLarge;
            // 65498: every parameter but the text, colour and style left at its default.
            TextComposables.BasicText(String.valueOf(digit), null, color, null, 0L, null, 0L, null, null, 0L, 0, false,
                    1, 0, style, composer, 0, 0, 65498);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
