package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A board's rules card (from its "?") shows in a dialog window centred over the screen, not at the window's top. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class DialogWindowTest {

    @Test
    public void theRulesCardIsCentredInItsDialogWindow() throws Exception {
        System.setProperty("launch.out", "target/screens/dialog-window");
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        ShadingGamesPlayTest.open(app, "Atoms", "Standard");
        app.act("tap:328,32");
        Launcher.Drawn title = ShadingGamesPlayTest.drawn(app, "How to play Atoms");
        Launcher.Drawn close = ShadingGamesPlayTest.drawn(app, "Close");
        assertTrue(app.texts().toString(), title != null && close != null);
        // The card's first and last lines stand about the screen's middle (720 px high), the title well below its top.
        assertTrue("title at " + title.y + ", Close at " + close.y, title.y > 60 && Math.abs((title.y + close.y) / 2 - 360) < 40);
    }
}
