package unnamed;

import java.util.List;
import java.util.Locale;

/**
 * The word-search board's bars (PuzzleGridContent): the title line, the word being swiped, the submit button over
 * it and the bonus-word line. GUESS: no file shows these bodies (WordSearchContent calls the same four under
 * IndexUtils' names); texts in the board theme's colours, the message in the conflict colour when it flags an
 * error.
 */
public final class DwindleBars {
    private DwindleBars() {
    }

    /** One centred line height dp high: the message (custom) or the progress. */
    public static void titleBar(String title, boolean custom, Boolean error, float height, UiComposer composer, int changed) {
        Colour colours = ComposeUtils.currentColours(composer);
        long color = custom && Boolean.TRUE.equals(error) ? colours.conflictColor : colours.textColor;
        Draw.box(ModifierOps.height(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), height), Alignments.CENTER,
                new WordWheelBoard.Label(title, color), composer, 0, 0);
    }

    /** The word being swiped, in its hue when given; a tap submits it while the board takes input. */
    public static void currentWordBar(String word, ColourValue colour, boolean enabled, Invokable submit, UiComposer composer, int changed) {
        long color = colour != null ? colour.value : ComposeUtils.currentColours(composer).textColor;
        Modifier4 bar = ModifierOps.clickable(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), enabled, submit);
        Draw.box(bar, Alignments.CENTER, new WordWheelBoard.Label(word, color), composer, 0, 0);
    }

    /** The button at the word row's end (icon 0: enter) that submits the swiped word. */
    public static void actionButton(int icon, Invokable onClick, UiComposer composer, UiModifier modifier, boolean enabled) {
        Draw.box(modifier, Alignments.CENTER, new Enter(enabled, onClick), composer, 0, 0);
    }

    /** The bonus words found so far, upper case on one line height dp high; nothing when there are none. */
    public static void bonusWords(List bonus, float height, UiComposer composer, int changed) {
        StringBuilder line = new StringBuilder();
        for (Object word : bonus) {
            if (line.length() > 0) {
                line.append("  ");
            }
            line.append(String.valueOf(word).toUpperCase(Locale.ROOT));
        }
        Colour colours = ComposeUtils.currentColours(composer);
        Draw.box(ModifierOps.height(ModifierOps.fillMaxWidth(NoOpModifier.INSTANCE, 1.0F), height), Alignments.CENTER,
                line.length() > 0 ? new WordWheelBoard.Label(line.toString(), colours.labelColor) : null, composer, 0, 0);
    }

    /** The Enter pill (WordWheelGame.drawHeading, as the word wheel's Enter). */
    public static final class Enter implements Function3 {
        public final boolean enabled;
        public final Invokable onClick;

        public Enter(boolean enabled, Invokable onClick) {
            this.enabled = enabled;
            this.onClick = onClick;
        }

        @Override
        public Object invoke(Object scope, Object composerArg, Object changed) {
            WordWheelGame.INSTANCE.drawHeading("Enter", this.enabled, this.onClick, (Composer) composerArg, 0);
            return kotlin.Unit.INSTANCE;
        }
    }
}
