package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
        // "By day" opens the Archive from Stats, and back returns to Stats.
        List<String> days = app.act("tap:By day");
        assertTrue(days.toString(), days.contains("Archive") && days.stream().anyMatch(t -> t.endsWith("today")));
        assertTrue(app.act("back").contains("Statistics"));
        // So does "Achievements".
        assertTrue(app.act("tap:Achievements").stream().anyMatch(t -> t.matches("\\d+ of \\d+")));
        assertTrue(app.act("back").contains("Statistics"));
        List<String> home = app.act("back");
        assertTrue(home.toString(), home.contains("Day one awaits"));
        // The screen's own back arrow does the same.
        app.act("tap:Day one awaits");
        assertTrue(app.act("tap:\u2190").contains("Day one awaits"));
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
    public void archiveShowsTheMonthsDaysAndAPastDayOpensItsPuzzles() throws Exception {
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
        // The month arrows move the calendar.
        java.time.format.DateTimeFormatter month = java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.getDefault());
        assertTrue(archive.toString(), archive.contains(today.format(month)));
        // The month's title is centred between its arrows, as the calendar asks (not left in its room).
        assertEquals(180f, app.drawn().stream().filter(d -> d.text.equals(today.format(month))).findFirst().get().x, 4f);
        List<String> earlier = app.act("tap:\u2039");
        assertTrue(earlier.toString(), earlier.contains(today.minusMonths(1).format(month)));
        assertTrue(app.act("tap:\u203a").contains(today.format(month)));
        if (today.getDayOfMonth() > 1) {
            // A past day of the month: its puzzles are listed under its date.
            String first = today.withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("EEE d MMM yyyy", java.util.Locale.getDefault()));
            List<String> picked = app.act("tap:1");
            assertTrue(picked.toString(), picked.contains(first));
            assertTrue(picked.toString(), picked.contains("Atoms") && picked.contains("Standard"));
            // Its first game's Standard opens that day's board; back returns to the Archive.
            app.act("tap:Standard");
            List<String> board = app.act("wait:1500");
            for (int i = 0; i < 50 && board.toString().contains("Setting out"); i++) {
                board = app.act("wait:200");
            }
            String subtitle = "Standard \u00b7 " + today.withDayOfMonth(1).format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.getDefault()));
            assertTrue(board.toString(), board.contains("Atoms") && board.contains(subtitle));
            List<String> back = app.act("back");
            assertTrue(back.toString(), back.contains("Archive") && back.contains(first));
        }
        assertTrue(app.act("back").contains("Day one awaits"));
    }

    @Test
    public void solvedDailiesCountOnStatisticsAndAreTickedOnTheArchive() throws Exception {
        // Three stored solves of Atoms (game|DIFFICULTY|day|seconds): yesterday's and today's Standard, today's Hard.
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("completions", new java.util.LinkedHashSet<>(java.util.Arrays.asList("atoms|STANDARD|" + today.minusDays(1) + "|95",
                "atoms|STANDARD|" + today + "|70", "atoms|HARD|" + today + "|200")));
        unnamed.SettingsStore.writeFile(unnamed.DataStores.create(context, "daybook").file, values);
        Launcher app = new Launcher();
        List<String> home = app.start();
        if (!home.contains("day streak")) {
            home = app.act("wait:1000");
        }
        // With solves stored the welcome is skipped and the chip tells the streak.
        assertTrue(home.toString(), home.contains("day streak"));
        ShadingGamesPlayTest.offerDeclined(app);
        List<String> stats = app.act("tap:day streak");
        assertEquals(stats.toString(), "3", stats.get(stats.indexOf("Solved") - 1));
        assertEquals(stats.toString(), "2", stats.get(stats.indexOf("Streak") - 1));
        assertEquals(stats.toString(), "2", stats.get(stats.indexOf("Best streak") - 1));
        // Atoms: the best Standard time (1:10 of 1:35 and 1:10) and the solves per difficulty.
        int atoms = stats.indexOf("Atoms");
        assertEquals(stats.toString(), java.util.Arrays.asList("Standard", "1:10", "2 solved"), stats.subList(atoms + 1, atoms + 4));
        assertTrue(stats.toString(), stats.contains("3:20") && stats.contains("1 solved") && stats.contains("0 solved"));
        assertEquals(stats.toString(), "Cage Sudoku", stats.get(stats.indexOf("Not played yet") - 1));
        // The header's share (with solves today) opens the day's card; its Share hands the text to the share sheet.
        List<String> card = app.act("tap:332,32");
        assertTrue(card.toString(), card.contains("2 solved today \u00b7 2 day streak"));
        app.act("tap:Share");
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String text = ((android.content.Intent) chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT)).getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Daybook \u00b7 ") && text.contains("\nStandard \u00b7 Atoms\n\ud83d\udfe9\n")
                && text.contains("\n\ud83d\udfe9 solved\nhttps://app.example/"));
        // Back closes the card (as a dialog's back does), then goes Home.
        assertFalse(app.act("back").contains("2 solved today \u00b7 2 day streak"));
        app.act("back");
        // Today's Standard and Hard of Atoms are ticked on the archive; its Expert and other games are open.
        List<String> archive = app.act(ARCHIVE);
        int row = archive.indexOf("Atoms");
        assertEquals(archive.toString(), java.util.Arrays.asList("\u2713", "\u2713", "Expert", "Cage Sudoku"), archive.subList(row + 1, row + 5));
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
        // A difficulty tile plays today's board of it; back returns to the game's archive.
        app.act("tap:Hard");
        List<String> board = app.act("wait:1500");
        String today = java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.getDefault()));
        assertTrue(board.toString(), board.contains("Atoms") && board.contains("Hard \u00b7 " + today));
        assertTrue(app.act("back").contains("Atoms archive"));
        // The month arrow shows the month before; its day 3 plays that day's board.
        java.time.LocalDate old = java.time.LocalDate.now().minusMonths(1).withDayOfMonth(3);
        List<String> month = app.act("tap:\u2039");
        assertTrue(month.toString(), month.contains(old.format(java.time.format.DateTimeFormatter.ofPattern("MMMM yyyy", java.util.Locale.getDefault()))));
        app.act("tap:3");
        app.act("tap:Standard");
        List<String> oldBoard = app.act("wait:1500");
        String subtitle = "Standard \u00b7 " + old.format(java.time.format.DateTimeFormatter.ofPattern("d MMM yyyy", java.util.Locale.getDefault()));
        assertTrue(oldBoard.toString(), oldBoard.contains("Atoms") && oldBoard.contains(subtitle));
        assertTrue(app.act("back").contains("Atoms archive"));
        List<String> days = app.act("back");
        assertTrue(days.toString(), days.contains("Archive") && days.contains("Cage Sudoku"));
        assertTrue(app.act("back").contains("Day one awaits"));
    }

    @Test
    public void levelsOpenFromHomesLevelsTabAndALevelListsItsPuzzles() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:Levels");
        // The tab's list of levels under the tabs: its first row opens the Levels route.
        List<String> levels = app.act("tap:40,313");
        assertTrue(levels.toString(), levels.contains("Levels") && levels.contains("Level 1"));
        assertTrue(levels.toString(), levels.contains("0 of 5 solved"));
        List<String> level = app.act("tap:Level 1");
        // The level's page (the first commit's HistoryListContent): its deal described by DealGenerator.summarize,
        // then its five puzzles.
        assertEquals(level.toString(), "Level 1", level.get(1));
        assertEquals(level.toString(), "All Standard", level.get(2));
        assertEquals(level.toString(), 8, level.size());
        assertTrue(app.act("back").contains("0 of 5 solved"));
        assertTrue(app.act("back").contains("Day one awaits"));
    }

    @Test
    public void sevenDaysInARowEarnTheStreakAchievementTheOthersStayLocked() throws Exception {
        // Seven days in a row, two games taking turns (no one puzzle's 7-day streak).
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        java.time.LocalDate today = java.time.LocalDate.now();
        java.util.Set<String> solves = new java.util.LinkedHashSet<>();
        for (int day = 0; day < 7; day++) {
            solves.add((day % 2 == 0 ? "atoms" : "tents") + "|STANDARD|" + today.minusDays(day) + "|95");
        }
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("completions", solves);
        unnamed.SettingsStore.writeFile(unnamed.DataStores.create(context, "daybook").file, values);
        Launcher app = new Launcher();
        List<String> home = app.start();
        if (!home.contains("day streak")) {
            app.act("wait:1000");
        }
        ShadingGamesPlayTest.offerDeclined(app);
        List<String> achievements = app.act(ACHIEVEMENTS);
        int all = unnamed.StreakRules.definitions.size();
        assertTrue(achievements.toString(), achievements.contains("2 of " + all));
        // The earned ones by their names, the others locked.
        assertTrue(achievements.toString(), achievements.contains("First solve") && achievements.contains("7-day streak"));
        assertEquals(achievements.toString(), all - 2, Collections.frequency(achievements, "Locked achievement"));
    }

    /**
     * A board opened from Home, solved and left by Done: Stats (the streak chip), then Achievements, and back returns to
     * Stats (not to Home, the route the board was opened from).
     */
    @Test
    public void backFromAchievementsAfterASolveAndDoneReturnsToStatistics() throws Exception {
        Launcher app = PlacementGamesPlayTest.open("Trail", "Standard");
        assertTrue(ResultTest.congratulated(walkTodaysTrail(app)));
        app.act("tap:Done");
        ShadingGamesPlayTest.offerDeclined(app);
        assertTrue(app.act("tap:day streak").contains("Statistics"));
        assertTrue(app.act("tap:Achievements").stream().anyMatch(t -> t.matches("\\d+ of \\d+")));
        List<String> back = app.act("back");
        assertTrue(back.toString(), back.contains("Statistics"));
    }

    @Test
    public void aSolveInTheAppEarnsFirstSolveOnTheResultAndOnAchievements() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        List<String> result = solveTodaysTrail(app);
        assertTrue(result.toString(), ResultTest.congratulated(result) && result.contains("First solve"));
        // The card's badge line: the solve's time and its Share (the solve's card).
        String time = result.get(result.indexOf("Share") - 1);
        assertTrue(result.toString(), time.matches("\\d+:\\d\\d"));
        // Share opens the solve's card (its tile row: the game and the time).
        List<String> sheet = app.act("tap:Share");
        assertTrue(sheet.toString(), sheet.contains("\ud83d\udfe9 Trail " + time));
        // Back closes the card's dialog window, then Done leaves the result.
        app.act("back");
        app.act("tap:Done");
        ShadingGamesPlayTest.offerDeclined(app);
        List<String> achievements = app.act(ACHIEVEMENTS);
        assertTrue(achievements.toString(), achievements.contains("1 of " + unnamed.StreakRules.definitions.size()));
        assertEquals(achievements.toString(), 1, Collections.frequency(achievements, "First solve"));
        // The solve's card is kept: Statistics' Best chip of Trail's Standard opens it.
        app.act("back");
        app.act("tap:day streak");
        Launcher.Drawn trail = drawn(app, "Trail", 0, Float.MAX_VALUE);
        for (int drags = 0; (trail == null || trail.y > 600) && drags < 12; drags++) {
            app.drag(600, 200);
            app.act("wait:300");
            trail = drawn(app, "Trail", 0, Float.MAX_VALUE);
        }
        Launcher.Drawn best = drawn(app, "Best", trail.y, trail.y + 60);
        List<String> record = app.act("tap:" + (int) best.x + "," + (int) best.y);
        assertTrue(record.toString(), record.contains("Daybook \u00b7 Trail \u00b7 Standard \u00b7 "
                + java.time.LocalDate.now().format(java.time.format.DateTimeFormatter.ofPattern("d MMM", java.util.Locale.getDefault()))));
    }

    /**
     * Three solves of one random board (Home's Trail card deals it again) by hints, within a second of each other (so
     * two at least in the same seconds, as the result card shows): Statistics counts three.
     */
    @Test
    public void threeRandomSolvesInTheSameTimeCountAsThree() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("tap:Random");
        java.util.Set<String> times = new java.util.HashSet<>();
        for (int solve = 0; solve < 3; solve++) {
            List<String> texts = ShadingGamesPlayTest.open(app, "Trail", "Standard");
            String bulb = "tap:292," + ShadingGamesPlayTest.controlRow(app);
            for (int taps = 0; taps < 400 && !ResultTest.congratulated(texts); taps++) {
                texts = app.act(texts.contains("Show me") ? "tap:Show me" : texts.contains("Why?") ? "tap:Why?" : bulb);
            }
            times.add(texts.get(texts.indexOf("Share") - 1));
            app.act("tap:Done");
        }
        assertTrue(times.toString(), times.size() < 3);
        ShadingGamesPlayTest.offerDeclined(app);
        List<String> stats = app.act("tap:Day one awaits");
        for (int drags = 0; !stats.contains("Trail") && drags < 12; drags++) {
            app.drag(600, 200);
            stats = app.act("wait:300");
        }
        int trail = stats.indexOf("Trail");
        assertEquals(stats.toString(), "3 solved", stats.get(trail + 3));
    }

    /** Opens today's Standard Trail from the Archive and walks its solution (as ResultTest); the texts after. */
    static List<String> solveTodaysTrail(Launcher app) throws Exception {
        app.act(ARCHIVE);
        Launcher.Drawn row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        for (int drags = 0; (row == null || row.y > 690) && drags < 8; drags++) {
            app.drag(600, 300);
            app.act("wait:300");
            row = drawn(app, "Trail", 0, Float.MAX_VALUE);
        }
        Launcher.Drawn standard = drawn(app, "Standard", row.y - 12, row.y + 12);
        app.act("tap:" + (int) standard.x + "," + (int) standard.y);
        // The board is dealt off the main thread: wait until it is drawn (its How to play under it).
        for (int waits = 0; !app.act("wait:500").contains("How to play") && waits < 20; waits++) {
        }
        return walkTodaysTrail(app);
    }

    /** Today's Standard Trail, open, walked along its solution; the texts after. */
    static List<String> walkTodaysTrail(Launcher app) throws Exception {
        ShadingGamesPlayTest.offerTaken(app);
        unnamed.SnapState solved = (unnamed.SnapState) unnamed.TrailPuzzle.INSTANCE.generate(unnamed.DailySeeds.seedFor(
                new unnamed.CalendarDate(java.time.LocalDate.now()), "snap", unnamed.Difficulty.STANDARD), unnamed.Difficulty.STANDARD);
        while (!solved.isReady()) {
            solved = (unnamed.SnapState) unnamed.TrailPuzzle.INSTANCE.getHint(solved).nextState.apply(solved);
        }
        float cell = 360f / solved.width;
        for (Object square : solved.path) {
            int index = ((Number) square).intValue();
            app.act("tap:" + (int) ((index % solved.width + 0.5f) * cell) + "," + (int) (62 + (index / solved.width + 0.5f) * cell));
        }
        List<String> result = app.act("wait:1500");
        for (int waits = 0; !ResultTest.congratulated(result) && waits < 10; waits++) {
            result = app.act("wait:500");
        }
        return result;
    }

    private static Launcher.Drawn drawn(Launcher app, String text, float fromY, float toY) {
        Launcher.Drawn found = null;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals(text) && drawn.y >= fromY && drawn.y <= toY) {
                found = drawn;
            }
        }
        return found;
    }

    @Test
    public void aBestChipWithAKeptCardOpensItsRecordAndCloseDismissesIt() throws Exception {
        // One solve of Atoms today and its kept card (share_cards, as a solve stores it).
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        unnamed.ShareCard card = new unnamed.ShareCard("Atoms \u00b7 Standard", java.util.Collections.emptyList(), "Solved in 1:10",
                java.util.Collections.emptyList(), "", false);
        String kept = unnamed.JsonDefaults.JSON.encodeToString(unnamed.KeptCardSerializer.INSTANCE,
                new unnamed.KeptCard("atoms", unnamed.Difficulty.STANDARD, true, 70, 0, card, 0, 0));
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        values.put("completions", new java.util.LinkedHashSet<>(Collections.singletonList("atoms|STANDARD|" + java.time.LocalDate.now() + "|70")));
        values.put("share_cards", new java.util.LinkedHashSet<>(Collections.singletonList(kept)));
        unnamed.SettingsStore.writeFile(unnamed.DataStores.create(context, "daybook").file, values);
        Launcher app = new Launcher();
        if (!app.start().contains("day streak")) {
            app.act("wait:1000");
        }
        ShadingGamesPlayTest.offerDeclined(app);
        app.act("tap:day streak");
        List<String> record = app.act("tap:Best");
        assertTrue(record.toString(), record.contains("Atoms \u00b7 Standard") && record.contains("Solved in 1:10") && record.contains("Statistics"));
        List<String> closed = app.act("tap:Close");
        assertTrue(closed.toString(), !closed.contains("Solved in 1:10") && closed.contains("Statistics"));
    }

    @Test
    public void todaysThreeShareHandsTheCardTextToTheShareSheet() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        // Today's three's share button (its row's end) opens the card; its Share button hands the text on.
        List<String> card = app.act("tap:321,131");
        assertTrue(card.toString(), card.contains("0 of 3 solved"));
        app.act("tap:Share");
        android.content.Intent chooser = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
        android.content.Intent send = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
        assertEquals(android.content.Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(android.content.Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Daybook \u00b7 ") && text.contains("\n\u2b1c ") && text.contains("\n0 of 3 solved\n")
                && text.endsWith("\nhttps://app.example/"));
    }
}
