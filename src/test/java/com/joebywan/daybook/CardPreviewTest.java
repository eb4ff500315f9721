package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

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
}
