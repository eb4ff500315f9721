package unnamed;

/**
 * The label of the sudoku notes toggle (SudokuGridContent's KeyButton content): "Notes", in the selected colours'
 * content colour while notes mode is on, else the entered colours' content colour; a themed board draws it in the
 * board's text colour. Guess: no file holds this label; the colours are the ones SudokuGridContent styles the toggle
 * with.
 */
public final class NotesButtonContent implements Function3 {
    public final boolean themed;
    public final BoardInfo info;
    public final Colour colors;
    public final MutableState notesMode;

    public NotesButtonContent(boolean themed, BoardInfo info, Colour colors, MutableState notesMode) {
        this.themed = themed;
        this.info = info;
        this.colors = colors;
        this.notesMode = notesMode;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean on = (Boolean) notesMode.getValue();
            long color;
            if (themed) {
                color = info.textColor;
            } else if (on) {
                color = colors.selectedColors.contentColor;
            } else {
                color = colors.enteredColors.contentColor;
            }
            // labelSmall at 9 sp on one line: the key is a tenth of the row, too narrow for "Notes" in labelLarge (it
            // wrapped), and in the walkthrough's narrower board for labelSmall's own 11 sp (it was clipped)
            Style style = Style.a(((Typography) composer.consume(TypographyLookup.TypographyLocal)).labelSmall, 0L,
                    TextUnits.sp(9), null, null, 0L, null, 0L, null, 16777213);
            // 40922: every parameter but the text, colour, soft wrap (off), max lines (1) and style left at its default.
            TextComposables.BasicText("Notes", null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style,
                    composer, 0, 0, 40922);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
