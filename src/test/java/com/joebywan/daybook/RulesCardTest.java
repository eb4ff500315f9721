package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.CalendarDate;
import unnamed.DailySeeds;
import unnamed.Difficulty;
import unnamed.MinesBoard;
import unnamed.MinesGame;

/**
 * Components and animation from the start (through Launcher, as a user would): the Mines card opened from Home, the
 * board's rules card opened from its "?" and closed by back (the board stays) and by its Close button; then a tap's
 * reveal animates the squares frame by frame until it ends and the board holds still; its training link opens a Mines
 * exam board.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class RulesCardTest {

    @Test
    public void rulesCardOpensAndClosesAndARevealAnimatesToItsEnd() throws Exception {
        System.setProperty("launch.out", "target/screens/rules");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        List<String> board = ShadingGamesPlayTest.open(app, "Mines", "Standard");
        assertTrue(board.toString(), board.contains("10 mines left"));
        assertTrue(app.act("tap:328,32").contains("How to play Mines"));
        List<String> texts = app.act("back");
        assertTrue("back closes the card, not the board: " + texts, !texts.contains("How to play Mines") && texts.contains("10 mines left"));
        assertTrue(app.act("tap:328,32").contains("How to play Mines"));
        texts = app.act("tap:Close");
        assertTrue(texts.toString(), !texts.contains("How to play Mines") && texts.contains("10 mines left"));

        // A tap on today's first hidden safe square (8 x 8 squares of 41 px from 16,140), then the frames one by one:
        // the reveal runs over several frames, then the board holds still.
        MinesBoard today = (MinesBoard) MinesGame.INSTANCE.generateBoard(
                DailySeeds.seedFor(new CalendarDate(LocalDate.now()), "mines", Difficulty.STANDARD), Difficulty.STANDARD);
        int cell = 0;
        while (today.isMine(cell) || today.isRevealed(cell)) {
            cell++;
        }
        View root = app.controller().get().getWindow().getDecorView();
        float x = 16 + (cell % 8 + 0.5f) * 41;
        float y = 140 + (cell / 8 + 0.5f) * 41;
        long down = SystemClock.uptimeMillis();
        for (int kind : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, x, y, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        int moving = 0;
        int lastMove = 0;
        Bitmap last = frame(root);
        for (int f = 1; f <= 60; f++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            Bitmap next = frame(root);
            if (!next.sameAs(last)) {
                moving++;
                lastMove = f;
            }
            last = next;
        }
        assertTrue("the reveal changed the board in " + moving + " frames", moving >= 3);
        assertTrue("the board still moves at frame " + lastMove, lastMove < 40);
        texts = app.act("wait:100");
        assertTrue(texts.toString(), texts.contains("10 mines left") && !texts.contains("Mine hit"));
    }

    /** The rules card's training link: the Mines exam loads a board of the technique and shows it above its tools. */
    @Test
    public void rulesCardTrainingOpensAMinesExamBoard() throws Exception {
        System.setProperty("launch.out", "target/screens/rules-training");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        ShadingGamesPlayTest.open(app, "Mines", "Standard");
        // The card's text scrolls in its dialog window: drawn up until its training link shows.
        List<String> card = app.act("tap:328,32");
        for (int drags = 0; !card.contains("Train: practise the techniques") && drags < 6; drags++) {
            app.drag(550, 150);
            card = app.act("wait:300");
        }
        app.act("tap:Train: practise the techniques");
        List<String> texts = app.act("tap:A number with all its mines found");
        for (int tries = 0; tries < 80 && !texts.contains("Reveal"); tries++) {
            texts = app.act("wait:250");
        }
        assertTrue(texts.toString(), texts.contains("Reveal") && texts.contains("Hint"));
        float status = 0;
        for (Launcher.Drawn drawn : app.drawn()) {
            status = drawn.text.endsWith("mines left") ? drawn.y : status;
        }
        // The 8 x 8 board (about 300 px) stands between the mines count and the tool row.
        assertTrue("board height " + (ShadingGamesPlayTest.drawn(app, "Reveal").y - status), ShadingGamesPlayTest.drawn(app, "Reveal").y - status > 300);
    }

    private static Bitmap frame(View root) {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap;
    }
}
