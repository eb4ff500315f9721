package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The next options after a solve (GameScreens' results panel): one per difficulty, done when it is the one just
 * played or completedDates holds it (the difficulty, its name or its label), else to play; a dated (daily) puzzle
 * ends the list with the archive. GUESS: no file shows the list.
 */
public final class OptionBuilder {
    private OptionBuilder() {
    }

    public static List buildOptions(boolean hasDate, Difficulty mode, Set completedDates) {
        ArrayList options = new ArrayList();
        for (Difficulty difficulty : Difficulty.values()) {
            boolean done = difficulty == mode || completedDates.contains(difficulty) || completedDates.contains(difficulty.name())
                    || completedDates.contains(difficulty.label);
            options.add(new NextOption(difficulty.label, done ? OptionKind.DONE : OptionKind.PLAY, difficulty, null, null, null));
        }
        if (hasDate) {
            options.add(new NextOption("Archive", OptionKind.ARCHIVE, null, null, null, null));
        }
        return options;
    }
}
