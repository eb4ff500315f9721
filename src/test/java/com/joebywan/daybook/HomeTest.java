package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The home screen and the routes it opens, played from the start as a user would (through Launcher). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeTest {

    @Test
    public void startOpensHomeWithTodaysDateStreakAndGames() throws Exception {
        Launcher app = new Launcher();
        app.start();
        List<String> home = app.act("tap:Start");
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()));
        assertTrue(home.toString(), home.contains(today));
        assertTrue(home.toString(), home.contains("Day one awaits"));
        assertTrue(home.toString(), home.contains("Today's three"));

        // Laid out where Home places its parts: the title over the date row (the streak chip at its right end), then
        // today's three cards side by side, the mode tabs side by side, and the grid's cards three to a row.
        Launcher.Drawn title = at(app, "Daybook");
        Launcher.Drawn date = at(app, today);
        Launcher.Drawn chip = at(app, "Day one awaits");
        Launcher.Drawn three = at(app, "Today's three");
        assertTrue(title.y < date.y && date.y < three.y && Math.abs(chip.y - date.y) < 3 && chip.x > 180 && date.x < 180);
        Launcher.Drawn daily = at(app, "Daily");
        List<Launcher.Drawn> cards = new java.util.ArrayList<>();
        List<Launcher.Drawn> grid = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            boolean name = unnamed.GameRegistry.registeredGames.stream()
                    .anyMatch(game -> ((unnamed.GameType) game).getName().equals(drawn.text));
            if (name && drawn.y > three.y) {
                (drawn.y < daily.y ? cards : grid).add(drawn);
            }
        }
        assertEquals(cards.size(), 3);
        inThirds(cards);
        inThirds(List.of(daily, at(app, "Levels"), at(app, "Training")));
        inThirds(grid.subList(0, 3));
        assertTrue(grid.get(3).y > grid.get(0).y + 50 && Math.abs(grid.get(3).x - grid.get(0).x) < 3);
        // Each card of the grid's first row fills its picture box (fillMaxSize) with its game's picture: the box
        // above the label holds light and dark, not one plain tint.
        android.view.View root = app.controller().get().getWindow().getDecorView();
        android.graphics.Bitmap screen = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(screen));
        for (Launcher.Drawn card : grid.subList(0, 3)) {
            double min = 1;
            double max = 0;
            for (int x = (int) card.x - 30; x <= card.x + 30; x++) {
                for (int y = (int) card.y - 80; y <= card.y - 30; y++) {
                    double l = android.graphics.Color.luminance(screen.getPixel(x, y));
                    min = Math.min(min, l);
                    max = Math.max(max, l);
                }
            }
            assertTrue(card.text + "'s picture: " + min + ".." + max, max - min > 0.2);
        }
    }

    /**
     * Home's list follows a drag: held still before the lift, it stops with the finger; flicked (lifted while moving),
     * it flings on after the lift, slowing to a stop (the first commit's scroll logic, Repository.kt, both times).
     */
    @Test
    public void homeScrollsByADragAndFlingsOnAfterAFlick() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        float start = lowest(app, "Atoms");
        app.drag(600, 400);
        app.act("wait:100");
        float held = lowest(app, "Atoms");
        // 200 px of finger, less the touch slop's first step, and nothing after the lift.
        assertTrue(start + " -> " + held, held < start - 150 && held > start - 201);
        app.act("drag:180,600>180,500");
        app.act("wait:1500");
        float flung = lowest(app, "Atoms");
        assertTrue(held + " -> " + flung, flung < held - 150);
        app.act("wait:500");
        assertEquals(flung, lowest(app, "Atoms"), 0.5);
    }

    /** Home's header over the cards (the difficulty and Daily/Random pickers) stays at the top as the cards scroll on under it. */
    @Test
    public void homeHeaderStaysAtTheTopAsTheCardsScroll() throws Exception {
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Start");
        app.act("drag:180,600>180,200");
        app.act("wait:500");
        float header = at(app, "Expert").y;
        float card = lowest(app, "Mosaic");
        app.act("drag:180,600>180,200");
        app.act("wait:500");
        assertTrue(header + " -> " + at(app, "Expert").y, header > 0 && header < 100 && Math.abs(at(app, "Expert").y - header) < 1);
        assertTrue(card + " -> " + lowest(app, "Mosaic"), lowest(app, "Mosaic") < card - 150);
    }

    /** The y of text's lowest match (a grid card's label lies below Today's three, which may name the same game). */
    private static float lowest(Launcher app, String text) {
        return (float) app.drawn().stream().filter(drawn -> drawn.text.equals(text)).mapToDouble(drawn -> drawn.y).max()
                .orElseThrow();
    }

    /** Three texts on one row, one in each third of the 360 px window, left to right. */
    private static void inThirds(List<Launcher.Drawn> row) {
        for (int i = 0; i < 3; i++) {
            Launcher.Drawn drawn = row.get(i);
            assertTrue(drawn.text + " at " + drawn.x + "," + drawn.y, Math.abs(drawn.y - row.get(0).y) < 3
                    && drawn.x > 120 * i && drawn.x < 120 * (i + 1));
        }
    }

    private static Launcher.Drawn at(Launcher app, String text) {
        return app.drawn().stream().filter(drawn -> drawn.text.equals(text)).findFirst().orElseThrow();
    }
}
