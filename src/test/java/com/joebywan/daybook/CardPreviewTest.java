package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's card pictures are laid out in the card's own size, not the window's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CardPreviewTest {

    @Test
    public void sudokuCardShowsItsWholeSampleGrid() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && label == null; drag++) {
            app.drag(650, 250);
            app.act("wait:200");
            label = app.drawn().stream().filter(d -> d.text.equals("Sudoku")).findFirst().orElse(null);
        }
        assertTrue(app.texts().toString(), label != null);
        // The sample's 5 (top left) and 3 (top right) both sit in the card's picture above its label.
        float labelX = label.x, labelY = label.y;
        for (String digit : new String[] {"5", "3"}) {
            assertTrue(digit + " in " + app.texts(), app.drawn().stream().anyMatch(d -> d.text.equals(digit)
                    && Math.abs(d.x - labelX) < 60 && d.y < labelY && d.y > labelY - 120));
        }
    }

    /** The Chess card's picture is the first commit's PieceBoardDrawer: its squares and both sides' pieces show. */
    @Test
    public void chessCardDrawsItsBoardAndPieces() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = app.drawn().stream().filter(d -> d.text.equals("Chess")).findFirst().orElse(null);
        assertTrue(app.texts().toString(), label != null);
        Bitmap screen = Games21PlayTest.screen(app);
        Set<Integer> seen = new HashSet<>();
        for (int y = (int) label.y - 80; y < (int) label.y - 8; y++) {
            for (int x = (int) label.x - 50; x < (int) label.x + 50; x++) {
                seen.add(screen.getPixel(x, y) & 0xFFFFFF);
            }
        }
        // The light and dark squares, then the white and the black pieces' fills.
        for (int colour : new int[] {0xEFE6D4, 0xB08B63, 0xF7F7F2, 0x26262A}) {
            assertTrue(Integer.toHexString(colour) + " not drawn", seen.contains(colour));
        }
    }

    /** The Cage Sudoku card's picture is the first commit's ProgressDrawer: the sample's cage sums stand above its label. */
    @Test
    public void cageCardShowsItsCageSums() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && label == null; drag++) {
            label = app.drawn().stream().filter(d -> d.text.equals("Cage Sudoku")).findFirst().orElse(null);
            if (label == null) {
                app.drag(650, 250);
                app.act("wait:200");
            }
        }
        assertTrue(app.texts().toString(), label != null);
        float labelX = label.x, labelY = label.y;
        for (String sum : new String[] {"13", "10", "6"}) {
            assertTrue(sum + " in " + app.texts(), app.drawn().stream().anyMatch(d -> d.text.equals(sum)
                    && Math.abs(d.x - labelX) < 80 && d.y < labelY && d.y > labelY - 120));
        }
    }
}
