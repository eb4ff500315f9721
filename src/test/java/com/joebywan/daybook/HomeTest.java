package com.joebywan.daybook;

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
    }
}
