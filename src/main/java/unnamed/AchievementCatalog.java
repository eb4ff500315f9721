package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The achievements the stats screen counts ("Achievements", n of all) over the solve history: the completions,
 * which are the first commit's Events (game id as the title). The rules are the first commit's (ComposeLambda4
 * kinds 2 to 10: each takes the events, today and every puzzle's id; the streak rules CountAtLeastPredicate and
 * GroupSizePredicate); the day streaks are the streak milestones (Encouragement.MILESTONES: 7, 30, 100) and the
 * one-puzzle streak the near goal StreakLambda names (puzzleStreakN).
 * GUESS: the catalogue itself stands in no file: the ids are the ones StreakLambda's near-goal texts use where one
 * fits (solves100, days30 "Regular", streakN, puzzleStreakN, oneOfEach, fullSet, allPuzzles), the other ids, every
 * name and description are guesses. Kinds 11 and 12 (never passed) are left out.
 */
public final class AchievementCatalog {

    /** One achievement: id, the name and description shown when it is earned, and its rule. */
    public static final class Achievement {
        public final String id;
        public final String name;
        public final String description;
        /** (events, today, every puzzle's id) -> Boolean. */
        public final vn0 rule;

        public Achievement(String id, String name, String description, vn0 rule) {
            this.id = id;
            this.name = name;
            this.description = description;
            this.rule = rule;
        }
    }

    public static final List<Achievement> all = Collections.unmodifiableList(Arrays.asList(
            new Achievement("first", "First solve", "Solve your first puzzle.", new ComposeLambda4((byte) 2)),
            new Achievement("solves100", "Hundredth solve", "Solve 100 puzzles.", new ComposeLambda4((byte) 3)),
            new Achievement("days30", "Regular", "Play on 30 different days.", new ComposeLambda4((byte) 4)),
            new Achievement("expert", "Expert", "Solve an Expert puzzle.", new ComposeLambda4((byte) 5)),
            new Achievement("expertClean", "Expert, unaided", "Solve an Expert puzzle without a hint.", new ComposeLambda4((byte) 6)),
            new Achievement("oneOfEach", "One of each", "Solve every puzzle at least once.", new ComposeLambda4((byte) 7)),
            new Achievement("fullSet", "Full set", "Solve one puzzle at every difficulty in a day.", new ComposeLambda4((byte) 8)),
            new Achievement("dailies", "Today's three", "Solve all of a day's dailies at one difficulty.", new ComposeLambda4((byte) 9)),
            new Achievement("allPuzzles", "Clean sweep", "Solve every puzzle in one day.", new ComposeLambda4((byte) 10)),
            new Achievement("streak7", "7-day streak", "Play 7 days in a row.", new CountAtLeastPredicate(7)),
            new Achievement("streak30", "30-day streak", "Play 30 days in a row.", new CountAtLeastPredicate(30)),
            new Achievement("streak100", "100-day streak", "Play 100 days in a row.", new CountAtLeastPredicate(100)),
            new Achievement("puzzleStreak7", "7-day puzzle streak", "Solve the same puzzle 7 days in a row.", new GroupSizePredicate(7))));

    private AchievementCatalog() {
    }

    public static List<Achievement> definitions() {
        return all;
    }

    /** The definitions the history (the completions, Events) has earned as of today. */
    public static List<Achievement> unlocked(List entries, DateValue today, List definitions) {
        CalendarDate day = new CalendarDate(today != null ? today.date : java.time.LocalDate.now());
        List<String> ids = new ArrayList<>();
        for (Object game : GameRegistry.registeredGames) {
            ids.add(((GameType) game).getId());
        }
        ArrayList<Achievement> earned = new ArrayList<>();
        for (Object o : definitions) {
            Achievement def = (Achievement) o;
            if ((Boolean) def.rule.c(entries, day, ids)) {
                earned.add(def);
            }
        }
        return earned;
    }
}
