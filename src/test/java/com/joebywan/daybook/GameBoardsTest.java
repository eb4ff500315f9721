package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.Game;
import unnamed.GameRegistry;

/**
 * Every game of the registry opens its board from the start, as a user reaches it: Home's archive button, the game's
 * row in today's archive (scrolled to), the game's own archive, its Standard board. The board draws the game's title
 * and nothing throws; for a few games a tap on the board changes what it draws.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class GameBoardsTest {
    /**
     * Games whose board answers a tap (a cell selected, a queen or tent placed, a square revealed...), with the
     * window point tapped: the board's middle, or for Mines its top-left square (the middle is opened at the start).
     */
    private static final java.util.Map<String, String> TAPPED = java.util.Map.of("sudoku", "180,240", "kings", "180,240",
            "tents", "180,240", "mines", "36,171", "lamps", "180,240", "loop", "180,240", "tally", "180,240");

    /** The games whose board does not open yet (their faults are listed in the README); -Dboards.only=id runs one. */
    private static final java.util.Set<String> NOT_YET = java.util.Set.of();

    private Launcher app;

    @Test
    public void everyGameOpensItsBoardAndSomeAnswerATap() throws Exception {
        System.setProperty("launch.out", "target/screens/boards");
        java.io.File[] old = new java.io.File("target/screens/boards").listFiles();
        if (old != null) {
            for (java.io.File file : old) {
                file.delete();
            }
        }
        List<String> faults = new ArrayList<>();
        String only = System.getProperty("boards.only", "");
        for (Object entry : GameRegistry.registeredGames) {
            Game game = (Game) entry;
            if (!only.isEmpty() ? !Arrays.asList(only.split(",")).contains(game.getId()) : NOT_YET.contains(game.getId())) {
                continue;
            }
            try {
                String fault = open(game);
                if (fault != null) {
                    faults.add(fault);
                }
            } catch (Throwable e) {
                StringWriter trace = new StringWriter();
                e.printStackTrace(new PrintWriter(trace));
                faults.add(game.getId() + ": " + trace.toString().lines().filter(line -> !line.contains("reflect"))
                        .limit(14).reduce((a, b) -> a + "\n" + b).orElse(""));
                close();
            }
        }
        System.out.println("[boards] faults: " + faults.size() + "\n" + String.join("\n", faults));
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }

    /** Opens game's Standard board of today and back to Home; a fault's text, or null. */
    private String open(Game game) throws Exception {
        if (app == null) {
            app = new Launcher();
            // The welcome shows on the first start only.
            if (app.start().contains("Start")) {
                app.act("tap:Start");
            }
        }
        String title = game.getTitle();
        List<String> archive = app.act("tap:230,40");
        String row = find(archive, title);
        // Rows below the window's bottom are drawn clipped: the list is scrolled until the row shows.
        for (int drags = 0; (row == null || drawnAt(row) > 690) && drags < 8; drags++) {
            drag(600, 300);
            archive = app.act("wait:300");
            row = find(archive, title);
        }
        if (row == null) {
            return game.getId() + ": no row " + title + " in the archive: " + archive;
        }
        // The row's Standard cell plays today's Standard board.
        float[] standard = beside(row, "Standard");
        app.act("tap:" + (int) standard[0] + "," + (int) standard[1]);
        List<String> board = app.act("wait:1500");
        // The board is dealt off the main thread: real time passes while "Setting out ..." shows.
        for (int tries = 0; tries < 60 && board.stream().anyMatch(text -> text.startsWith("Setting out")
                || text.startsWith("Finding a board")); tries++) {
            Thread.sleep(250);
            board = app.act("wait:100");
        }
        String fault = null;
        if (find(board, title) == null) {
            fault = game.getId() + ": the board shows no title " + title + ": " + board;
        } else if (TAPPED.containsKey(game.getId())) {
            int[] before = pixels();
            String[] at = TAPPED.get(game.getId()).split(",");
            int x = Integer.parseInt(at[0]);
            int y = Integer.parseInt(at[1]);
            // A Lamps wall (dark) takes no mark: the tap goes to the nearest light square of the row.
            for (int step = 1; step < 8 && game.getId().equals("lamps") && (before[y * 360 + x] & 255) < 200; step++) {
                x += (step % 2 == 1 ? 1 : -1) * step * 47;
            }
            app.act("tap:" + x + "," + y);
            app.act("wait:300");
            if (Arrays.equals(before, pixels())) {
                fault = game.getId() + ": a tap on the board changes nothing";
            }
        }
        List<String> archiveAgain = app.act("back");
        if (fault == null && !archiveAgain.contains("Archive")) {
            fault = game.getId() + ": back from the board shows no archive: " + archiveAgain;
        }
        // Each game starts from a new activity, so no scroll or state of the last one carries over.
        close();
        return fault;
    }

    /** How far down the window text is drawn (its last drawing). */
    private float drawnAt(String text) throws Exception {
        java.lang.reflect.Field field = Launcher.class.getDeclaredField("onScreen");
        field.setAccessible(true);
        float y = Float.MAX_VALUE;
        for (Object drawn : (List<?>) field.get(app)) {
            if (((Launcher.Drawn) drawn).text.equals(text)) {
                y = ((Launcher.Drawn) drawn).y;
            }
        }
        return y;
    }

    /** Where the text label is drawn on the row of the text row (the nearest one below it, within a line). */
    private float[] beside(String row, String label) throws Exception {
        java.lang.reflect.Field field = Launcher.class.getDeclaredField("onScreen");
        field.setAccessible(true);
        float rowY = -1;
        for (Object drawn : (List<?>) field.get(app)) {
            if (((Launcher.Drawn) drawn).text.equals(row)) {
                rowY = ((Launcher.Drawn) drawn).y;
            }
        }
        for (Object drawn : (List<?>) field.get(app)) {
            Launcher.Drawn text = (Launcher.Drawn) drawn;
            if (text.text.equals(label) && Math.abs(text.y - rowY) < 12) {
                return new float[] {text.x, text.y};
            }
        }
        throw new AssertionError("No " + label + " beside " + row);
    }

    /** Closes the activity, so that its frames do not run on under the next one. */
    private void close() {
        try {
            app.controller().pause().stop().destroy();
        } catch (Throwable ignored) {
            // A broken activity may fail again as it closes; the next game starts a new one.
        }
        app = null;
    }

    /** The text on screen that shows title, or its first line when it wraps; null when none does. */
    private static String find(List<String> texts, String title) {
        if (texts.contains(title)) {
            return title;
        }
        for (String text : texts) {
            if (text.length() > 3 && title.startsWith(text) && title.charAt(text.length()) == ' ') {
                return text;
            }
        }
        return null;
    }

    /** A finger drawn up the screen from fromY to toY in the middle, as a scroll. */
    private void drag(float fromY, float toY) {
        app.drag(fromY, toY);
    }

    private int[] pixels() {
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return pixels;
    }
}
