/*
 * Drives Home's card reordering with raw touch events sent to the window's decor view: a press, a
 * wait past the long-press timeout, ten moves toward the neighbouring card, and a release. The
 * test compares the drawn card names before and after, then recreates the activity to check that
 * the new order survives. cards keeps the drawn texts that match registered game names, names
 * turns them into labels, and touch builds each MotionEvent with the gesture's shared down time.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Press and hold picks up a game card on Home; dropped on another card it takes that place, and the order stays. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CardOrderTest {

    @Test
    public void heldCardMovesAndTheOrderStays() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        List<Launcher.Drawn> cards = cards(app);
        // The last card on screen is held and dropped on the one just above it.
        Launcher.Drawn from = cards.get(cards.size() - 1);
        Launcher.Drawn to = cards.get(cards.size() - 2);
        View root = app.controller().get().getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        touch(root, down, MotionEvent.ACTION_DOWN, from.x, from.y);
        // Letting the main looper run past the long-press timeout, plus 100 ms of slack, lifts the
        // card before any move arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        for (int step = 1; step <= 10; step++) {
            // Each step covers a tenth of the distance, so step 5 puts the finger at the midpoint
            // between the two labels.
            touch(root, down, MotionEvent.ACTION_MOVE, from.x + (to.x - from.x) * step / 10, from.y + (to.y - from.y) * step / 10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (step == 5) {
                // Half way the lifted card follows the finger: its name is drawn half way to the other card's.
                Launcher.RecordingCanvas canvas = new Launcher.RecordingCanvas(android.graphics.Bitmap.createBitmap(
                        root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
                root.draw(canvas);
                Launcher.Drawn held = canvas.texts.stream().filter(d -> d.text.equals(from.text)).findFirst().get();
                // The 2 px tolerance allows for rounding in where the label is drawn.
                assertEquals((from.x + to.x) / 2, held.x, 2f);
                assertEquals((from.y + to.y) / 2, held.y, 2f);
            }
        }
        touch(root, down, MotionEvent.ACTION_UP, to.x, to.y);
        app.act("wait:500");
        List<String> moved = names(cards(app));
        List<String> wanted = names(cards);
        // The expected order drops the held name and inserts it at the target's index, so with [A,
        // B, C] dragging C onto B gives [A, C, B].
        wanted.remove(from.text);
        wanted.add(wanted.indexOf(to.text), from.text);
        assertEquals(wanted, moved);
        // Rebuilding the activity checks that the new order outlasts it rather than living only in
        // the current screen.
        app.recreate();
        assertEquals(wanted, names(cards(app)));
    }

    /** The game names drawn on screen, top to bottom (each a card's label). */
    private static List<Launcher.Drawn> cards(Launcher app) {
        List<Launcher.Drawn> cards = new ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            // A drawn text counts as a card only when it equals a registered game's name, so other
            // text on Home is left out.
            for (Object item : unnamed.GameRegistry.registeredGames) {
                if (drawn.text.equals(((unnamed.GameType) item).getName())) {
                    cards.add(drawn);
                }
            }
        }
        return cards;
    }

    private static List<String> names(List<Launcher.Drawn> cards) {
        List<String> names = new ArrayList<>();
        cards.forEach(card -> names.add(card.text));
        return names;
    }

    private static void touch(View root, long down, int kind, float x, float y) {
        // Every event reuses the gesture's down time so the view treats them as one gesture;
        // recycle hands the event back after dispatch.
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, x, y, 0);
        root.dispatchTouchEvent(event);
        event.recycle();
    }
}
