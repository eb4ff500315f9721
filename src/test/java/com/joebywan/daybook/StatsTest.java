package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The screens Home opens (Stats from the streak chip; Archive and Achievements from the header), played through Launcher. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class StatsTest {
    /** Home's header buttons (DaybookUi.DaybookScreen: Archive, Achievements, Settings), window pixels. */
    static final String ARCHIVE = "tap:230,40";
    static final String ACHIEVEMENTS = "tap:272,40";

    @Test
    public void streakChipOpensStatisticsWithUnplayedGamesAndBackReturnsHome() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> stats = app.act("tap:Day one awaits");
        assertTrue(stats.toString(), stats.contains("Statistics"));
        assertTrue(stats.toString(), stats.contains("Best streak"));
        assertTrue(stats.toString(), stats.contains("Atoms"));
        assertTrue(stats.toString(), Collections.frequency(stats, "Not played yet") >= 3);
        List<String> home = app.act("back");
        assertTrue(home.toString(), home.contains("Day one awaits"));
    }

    @Test
    public void achievementsShowsHowManyAreEarnedWithLockedOnes() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> achievements = app.act(ACHIEVEMENTS);
        assertTrue(achievements.toString(), achievements.contains("Achievements"));
        String count = achievements.stream().filter(t -> t.matches("\\d+ of \\d+")).findFirst().orElse(null);
        assertTrue(achievements.toString(), count != null && count.startsWith("0 of "));
        int all = Integer.parseInt(count.substring("0 of ".length()));
        assertEquals(achievements.toString(), all, Collections.frequency(achievements, "Locked achievement"));
        assertTrue(app.act("back").contains("Day one awaits"));
    }

    @Test
    public void archiveShowsTheMonthsDaysAndAPastDayListsItsPuzzles() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> archive = app.act(ARCHIVE);
        assertTrue(archive.toString(), archive.contains("Archive"));
        assertTrue(archive.toString(), archive.stream().anyMatch(t -> t.endsWith("days, all unlocked")));
        java.time.LocalDate today = java.time.LocalDate.now();
        for (int day = 1; day <= today.lengthOfMonth(); day++) {
            assertTrue(archive.toString(), archive.contains(String.valueOf(day)));
        }
        assertTrue(archive.toString(), archive.stream().anyMatch(t -> t.endsWith("today")));
        assertTrue(archive.toString(), archive.contains("Standard") && archive.contains("Expert"));
        if (today.getDayOfMonth() > 1) {
            // A past day of the month: its puzzles are listed under its date.
            String first = today.withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM yyyy", java.util.Locale.getDefault()));
            List<String> picked = app.act("tap:1");
            assertTrue(picked.toString(), picked.contains(first));
            assertTrue(picked.toString(), picked.contains("Atoms") && picked.contains("Standard"));
        }
        assertTrue(app.act("back").contains("Day one awaits"));
    }

    @Test
    public void aGameOnTheArchiveOpensThatGamesArchiveAndBackReturnsToTheDays() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act(ARCHIVE);
        List<String> atoms = app.act("tap:Atoms");
        assertTrue(atoms.toString(), atoms.contains("Atoms archive"));
        assertTrue(atoms.toString(), atoms.contains("Standard") && atoms.contains("Hard") && atoms.contains("Expert"));
        List<String> days = app.act("back");
        assertTrue(days.toString(), days.contains("Archive") && days.contains("Cage Sudoku"));
        assertTrue(app.act("back").contains("Day one awaits"));
    }
}
