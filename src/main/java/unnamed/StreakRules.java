package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * The achievements over the solve history (the store's completions, or the praise's Item2 solves: both are the
 * first commit's Events, game id as the title), and the helpers the result's praise (StreakLambda kind 0) reads
 * to name the nearest goal. The rules are the first commit's (ComposeLambda4 kinds 2 to 10: each takes the events,
 * today and every puzzle's id; the streak rules CountAtLeastPredicate and GroupSizePredicate); the day streaks are
 * the streak milestones (Encouragement.MILESTONES: 7, 30, 100) and the one-puzzle streak the near goal StreakLambda
 * names (puzzleStreakN). The stats screen counts them ("Achievements", n of all).
 * GUESS: the catalogue itself stands in no file: the ids are the ones StreakLambda's near-goal texts use where one
 * fits (solves100, days30 "Regular", streakN, puzzleStreakN, oneOfEach, fullSet, allPuzzles), the other ids, every
 * name and description are guesses. Kinds 11 and 12 (never passed) are left out.
 */
public final class StreakRules {

    public static final List<AchievementDef> definitions = Collections.unmodifiableList(Arrays.asList(
            new AchievementDef("first", "First solve", "Solve your first puzzle.", new ComposeLambda4((byte) 2)),
            new AchievementDef("solves100", "Hundredth solve", "Solve 100 puzzles.", new ComposeLambda4((byte) 3)),
            new AchievementDef("days30", "Regular", "Play on 30 different days.", new ComposeLambda4((byte) 4)),
            new AchievementDef("expert", "Expert", "Solve an Expert puzzle.", new ComposeLambda4((byte) 5)),
            new AchievementDef("expertClean", "Expert, unaided", "Solve an Expert puzzle without a hint.", new ComposeLambda4((byte) 6)),
            new AchievementDef("oneOfEach", "One of each", "Solve every puzzle at least once.", new ComposeLambda4((byte) 7)),
            new AchievementDef("fullSet", "Full set", "Solve one puzzle at every difficulty in a day.", new ComposeLambda4((byte) 8)),
            new AchievementDef("dailies", "Today's three", "Solve all of a day's dailies at one difficulty.", new ComposeLambda4((byte) 9)),
            new AchievementDef("allPuzzles", "Clean sweep", "Solve every puzzle in one day.", new ComposeLambda4((byte) 10)),
            new AchievementDef("streak7", "7-day streak", "Play 7 days in a row.", new CountAtLeastPredicate(7)),
            new AchievementDef("streak30", "30-day streak", "Play 30 days in a row.", new CountAtLeastPredicate(30)),
            new AchievementDef("streak100", "100-day streak", "Play 100 days in a row.", new CountAtLeastPredicate(100)),
            new AchievementDef("puzzleStreak7", "7-day puzzle streak", "Solve the same puzzle 7 days in a row.", new GroupSizePredicate(7))));

    private StreakRules() {
    }

    /** Every puzzle's id, in the registry's order (the rules' third argument). */
    public static ArrayList allPuzzles() {
        ArrayList<String> ids = new ArrayList<>();
        for (Object game : GameRegistry.registeredGames) {
            ids.add(((GameType) game).getId());
        }
        return ids;
    }

    /** The definitions the history (Events: completions or Item2 solves) has earned as of today (now when null). */
    public static ArrayList progressOf(List history, CalendarDate today, List names) {
        CalendarDate day = today != null ? today : new CalendarDate(java.time.LocalDate.now());
        ArrayList<AchievementDef> earned = new ArrayList<>();
        for (AchievementDef def : definitions) {
            if ((Boolean) def.check.evaluate(history, day, names)) {
                earned.add(def);
            }
        }
        return earned;
    }

    /** A goal remaining steps away, with the line that names it. */
    public static AchievementProgress progressItem(int remaining, String id, String message) {
        return new AchievementProgress(id, remaining, message);
    }

    /** The count and the noun, plural unless one: "3 days", "1 solve". */
    public static String pluralize(int count, String singular, String plural) {
        return Texts.countLabel(count, singular, plural);
    }

    /** The days with a solve (undated solves left out), each once. */
    public static Set distinctDays(List history) {
        return PuzzleHelpers.unique(history);
    }

    /**
     * The puzzles' names joined as a sentence: "Sudoku", "Sudoku and Kings", "Sudoku, Kings and Tents".
     * GUESS: no file gives the joining; it is the plain English list the praise lines read as.
     */
    public static String namesOf(List ids, PuzzleCatalog catalog) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < ids.size(); i++) {
            if (i > 0) {
                text.append(i == ids.size() - 1 ? " and " : ", ");
            }
            text.append(catalog.displayName(ids.get(i)));
        }
        return text.toString();
    }
}
