package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataStores;
import unnamed.SettingsStore;
import unnamed.Snapshots;

/**
 * The start's coroutines: DaybookRoot's launch effect reads the stored theme, DaybookApp's reads whether
 * the welcome is due, both on the main looper; then a completion written to the store reaches Home through the
 * results flow DaybookApp collects as state.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class StartEffectsTest {

    @Test
    public void startEffectsRunOnTheMainLooperAndAStoredSolveShowsOnHome() throws Exception {
        SettingsStore launch = DataStores.create(RuntimeEnvironment.getApplication(), "daybook_launch");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> launch.put("appearance", "DARK", continuation));
        // The threads that write the screens' states (the effects' results and the collected flows' values).
        Set<String> writers = ConcurrentHashMap.newKeySet();
        Snapshots.WriteListener listener = state -> writers.add(Thread.currentThread().getName());
        Snapshots.addWriteListener(listener);
        try {
            Launcher app = new Launcher();
            List<String> welcome = app.start();
            // DaybookRoot draws only once its effect has read the theme: Dark, as stored.
            assertTrue(welcome.toString(), welcome.contains("Start"));
            assertTrue("dark welcome", SettingsTest.luminance(app, 180, 700) < 0.3);
            List<String> home = app.act("tap:Start");
            assertTrue(home.toString(), home.contains("Day one awaits"));
            assertTrue("dark home", SettingsTest.luminance(app, 180, 700) < 0.3);

            SettingsStore daybook = DataStores.create(RuntimeEnvironment.getApplication(), "daybook");
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> daybook.updateStringSet(
                    "completions", set -> Collections.singleton("sudoku|STANDARD|" + LocalDate.now()), continuation));
            for (int i = 0; i < 50 && !home.contains("day streak"); i++) {
                home = app.act("wait:200");
            }
            assertTrue(home.toString(), home.contains("day streak"));
            assertFalse(home.toString(), home.contains("Day one awaits"));
            assertEquals(Collections.singleton(Looper.getMainLooper().getThread().getName()), writers);

            // A game screen takes the Dark theme's background too (not the window's light one behind it).
            ShadingGamesPlayTest.offerDeclined(app);
            // The Atoms card is tapped on its picture (its label lies near the window's bottom edge).
            Launcher.Drawn atoms = app.drawn().stream().filter(d -> d.text.equals("Atoms")).findFirst().get();
            List<String> game = app.act("tap:" + (int) atoms.x + "," + (int) (atoms.y - 40));
            for (int i = 0; i < 50 && !game.contains("How to play"); i++) {
                game = app.act("wait:200");
            }
            assertTrue(game.toString(), game.contains("How to play"));
            assertTrue("dark game screen", SettingsTest.luminance(app, 350, 240) < 0.3);
        } finally {
            Snapshots.removeWriteListener(listener);
        }
    }
}
