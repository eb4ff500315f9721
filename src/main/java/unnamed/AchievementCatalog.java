package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The achievements the stats screen counts ("Achievements", n of all) over the solve history (Item2
 * entries). The ids and their rules are the ones StreakLambda's near-goal texts stand for (solves100,
 * days30 "Regular", streakN, puzzleStreakN, oneOfEach, fullSet, allPuzzles / "clean sweep"). GUESS: the
 * streak lengths (3, 7, 30; one puzzle 7), the other names and all descriptions stand in no file.
 */
public final class AchievementCatalog {

    /** One achievement: id, the name and description shown when it is earned. */
    public static final class Achievement {
        public final String id;
        public final String name;
        public final String description;

        public Achievement(String id, String name, String description) {
            this.id = id;
            this.name = name;
            this.description = description;
        }
    }

    public static final List<Achievement> all = Collections.unmodifiableList(Arrays.asList(
            new Achievement("solves100", "Hundredth solve", "Solve 100 puzzles."),
            new Achievement("days30", "Regular", "Play on 30 different days."),
            new Achievement("streak3", "3-day streak", "Play 3 days in a row."),
            new Achievement("streak7", "7-day streak", "Play 7 days in a row."),
            new Achievement("streak30", "30-day streak", "Play 30 days in a row."),
            new Achievement("puzzleStreak7", "7-day puzzle streak", "Solve the same puzzle 7 days in a row."),
            new Achievement("oneOfEach", "One of each", "Solve every puzzle at least once."),
            new Achievement("fullSet", "Full set", "Solve one puzzle at every difficulty in a day."),
            new Achievement("allPuzzles", "Clean sweep", "Solve every puzzle in one day.")));

    private AchievementCatalog() {
    }

    public static List<Achievement> definitions() {
        return all;
    }

    /** The definitions earned by the history (Item2 entries) as of today. */
    public static List<Achievement> unlocked(List entries, DateValue today, List definitions) {
        ArrayList<Achievement> earned = new ArrayList<>();
        for (Object o : definitions) {
            Achievement def = (Achievement) o;
            if (isEarned(def.id, entries, today)) {
                earned.add(def);
            }
        }
        return earned;
    }

    static boolean isEarned(String id, List entries, DateValue today) {
        LocalDate todayDate = today != null ? today.date : null;
        if (id.equals("solves100")) {
            return entries.size() >= 100;
        }
        if (id.equals("days30")) {
            return days(entries, null).size() >= 30;
        }
        if (id.startsWith("puzzleStreak")) {
            int want = Integer.parseInt(id.substring("puzzleStreak".length()));
            Set<String> puzzles = new HashSet<>();
            for (Object o : entries) {
                puzzles.add(((Item2) o).puzzleId);
            }
            for (String puzzle : puzzles) {
                if (longestRun(days(entries, puzzle), todayDate) >= want) {
                    return true;
                }
            }
            return false;
        }
        if (id.startsWith("streak")) {
            int want = Integer.parseInt(id.substring("streak".length()));
            return longestRun(days(entries, null), todayDate) >= want;
        }
        Set<String> ids = new HashSet<>();
        for (Object game : GameRegistry.registeredGames) {
            ids.add(((GameType) game).getId());
        }
        if (id.equals("oneOfEach")) {
            Set<String> tried = new HashSet<>();
            for (Object o : entries) {
                tried.add(((Item2) o).puzzleId);
            }
            return !ids.isEmpty() && tried.containsAll(ids);
        }
        // Per day: the puzzles solved, and per puzzle the difficulties solved.
        Map<LocalDate, Set<String>> puzzlesByDay = new HashMap<>();
        Map<String, Set<Difficulty>> levelsByDayPuzzle = new HashMap<>();
        for (Object o : entries) {
            Item2 item = (Item2) o;
            LocalDate day = StreakMath.localDate(item.date);
            puzzlesByDay.computeIfAbsent(day, k -> new HashSet<>()).add(item.puzzleId);
            levelsByDayPuzzle.computeIfAbsent(day + "/" + item.puzzleId, k -> new HashSet<>()).add(item.difficulty);
        }
        if (id.equals("fullSet")) {
            for (Set<Difficulty> levels : levelsByDayPuzzle.values()) {
                if (levels.containsAll(Difficulty.ALL)) {
                    return true;
                }
            }
            return false;
        }
        if (id.equals("allPuzzles")) {
            for (Set<String> played : puzzlesByDay.values()) {
                if (!ids.isEmpty() && played.containsAll(ids)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /** The distinct days of the entries (of one puzzle, or all when puzzle is null). */
    static Set<LocalDate> days(List entries, String puzzle) {
        Set<LocalDate> days = new HashSet<>();
        for (Object o : entries) {
            Item2 item = (Item2) o;
            if (puzzle == null || puzzle.equals(item.puzzleId)) {
                days.add(StreakMath.localDate(item.date));
            }
        }
        return days;
    }

    /** The longest run of consecutive days up to today (every day when today is null). */
    static int longestRun(Set<LocalDate> days, LocalDate today) {
        int best = 0;
        for (LocalDate day : days) {
            if (today != null && day.isAfter(today) || days.contains(day.minusDays(1))) {
                continue;
            }
            int run = 0;
            LocalDate next = day;
            while (days.contains(next) && (today == null || !next.isAfter(today))) {
                run++;
                next = next.plusDays(1);
            }
            best = Math.max(best, run);
        }
        return best;
    }
}
