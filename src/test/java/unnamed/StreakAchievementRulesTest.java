/*
 * Checks the streak achievements against a list of completions. Seven straight days of one game
 * earn both seven-day streaks, even when that run ended days before the latest solve. Swapping one
 * of those days to another game keeps seven days in a row of play, but it breaks the single game's
 * run.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The streak achievements' rules (CountAtLeastPredicate, GroupSizePredicate) as the catalogue judges the solves. */
public class StreakAchievementRulesTest {

    @Test
    public void oneGamesSevenDaysEarnBothSevenDayStreaksAndKeepThemAfterALapse() {
        LocalDate today = LocalDate.of(2026, 12, 16);
        List<Completion> solves = new ArrayList<>();
        // Days 10 to 16 ago make seven straight atoms days, and the run ends well before today.
        for (int day = 10; day < 17; day++) {
            solves.add(new Completion("atoms", Difficulty.STANDARD, new CalendarDate(today.minusDays(day))));
        }
        // A solve of another game today, after a gap of nine days.
        solves.add(new Completion("tents", Difficulty.STANDARD, new CalendarDate(today)));
        List<String> earned = new ArrayList<>();
        // Only ids containing "treak" are kept, which matches both "streak7" and "puzzleStreak7".
        for (Object earnedOne : StreakRules.progressOf(solves, new DateValue(today), StreakRules.allPuzzles())) {
            AchievementDef achievement = (AchievementDef) earnedOne;
            if (achievement.id.contains("treak")) {
                earned.add(achievement.id);
            }
        }
        assertEquals("[streak7, puzzleStreak7]", earned.toString());
        // Tents on the days between breaks atoms' run: 7 days in a row of play, no one game's 7.
        solves.set(3, new Completion("tents", Difficulty.STANDARD, new CalendarDate(today.minusDays(13))));
        // Index 3 is the day 13 ago, so atoms is left with two runs of three: 16 to 14 and 12 to
        // 10.
        assertEquals(Boolean.TRUE, new CountAtLeastPredicate(7).invoke(solves, new CalendarDate(today), new ArrayList()));
        assertEquals(Boolean.FALSE, new GroupSizePredicate(7).invoke(solves, new CalendarDate(today), new ArrayList()));
    }
}
