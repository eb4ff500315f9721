package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The achievements the stats screen counts ("Achievements", n of all) over the solve history: the completions,
 * which are the first commit's Events (game id as the title). The rules are the first commit's (ComposeLambda4
 * kinds 2 to 10: each takes the events, today and every puzzle's id); the day streaks are the streak milestones
 * (Encouragement.MILESTONES: 7, 30, 100) and the one-puzzle streak the near goal StreakLambda names (puzzleStreakN).
 * GUESS: the catalogue itself stands in no file: the ids are the ones StreakLambda's near-goal texts use where one
 * fits (solves100, days30 "Regular", streakN, puzzleStreakN, oneOfEach, fullSet, allPuzzles), the other ids, every
 * name and description, and the streak rules (no file holds them) are guesses. Kinds 11 and 12 (never passed) are
 * left out.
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

    /** The streak rules: the longest run of days in a row (of one puzzle when perPuzzle) reaches length. */
    static final class StreakRule implements vn0 {
        final int length;
        final boolean perPuzzle;

        StreakRule(int length, boolean perPuzzle) {
            this.length = length;
            this.perPuzzle = perPuzzle;
        }

        @Override
        public Object c(Object events, Object today, Object ids) {
            Set<String> games = new HashSet<>();
            for (Object item : (List) events) {
                games.add(perPuzzle ? ((Event) item).title : null);
            }
            for (String game : games) {
                List<CalendarDate> days = new ArrayList<>();
                for (Object item : (List) events) {
                    Event event = (Event) item;
                    if (game == null || game.equals(event.title)) {
                        days.add(event.date);
                    }
                }
                if (StreakStats.of(days, ((CalendarDate) today).date).longestStreak >= length) {
                    return Boolean.TRUE;
                }
            }
            return Boolean.FALSE;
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
            new Achievement("streak7", "7-day streak", "Play 7 days in a row.", new StreakRule(7, false)),
            new Achievement("streak30", "30-day streak", "Play 30 days in a row.", new StreakRule(30, false)),
            new Achievement("streak100", "100-day streak", "Play 100 days in a row.", new StreakRule(100, false)),
            new Achievement("puzzleStreak7", "7-day puzzle streak", "Solve the same puzzle 7 days in a row.", new StreakRule(7, true))));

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
