/*
 * Starts the app through Launcher and checks what the start-up work writes to the "daybook_launch"
 * settings store, once with empty stores and once with one completion already recorded. Because
 * those writes happen off the main thread, each check reads a key through the read helper, which
 * polls until a value appears.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.DataStores;
import unnamed.SettingsStore;

/** The start-up work on open: the first-run welcome and the timer default, for a new and a returning player. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class StartupTest {

    /**
     * Takes the first value of the key's flow and retries up to 100 times, sleeping 50 ms after
     * each miss, so it waits about five seconds at most; it returns null if the key is never
     * written, which then fails the caller's assertEquals.
     */
    private static Object read(SettingsStore store, String key) throws Exception {
        Object value = null;
        // The start-up tasks write off the main thread: wait for their record.
        for (int i = 0; i < 100 && value == null; i++) {
            value = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.stringFlow(key), continuation));
            if (value == null) {
                Thread.sleep(50);
            }
        }
        return value;
    }

    @Test
    public void aNewPlayerIsWelcomedAndTheTimerStartsHidden() throws Exception {
        // With no stored completions, the first screen shows the welcome's "Start".
        List<String> first = new Launcher().start();
        assertTrue(first.toString(), first.contains("Start"));
        SettingsStore launch = DataStores.create(RuntimeEnvironment.getApplication(), "daybook_launch");
        assertEquals("off", read(launch, "show_timer"));
    }

    @Test
    public void aReturningPlayerWithProgressSkipsTheWelcomeAndSeesTheTimer() throws Exception {
        SettingsStore daybook = DataStores.create(RuntimeEnvironment.getApplication(), "daybook");
        // One completion stored before the start makes the player a returning one, so the welcome
        // is expected to be skipped and the timer shown.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> daybook.updateStringSet(
                "completions", set -> Collections.singleton("sudoku|STANDARD|2026-12-01"), continuation));
        List<String> first = new Launcher().start();
        assertFalse(first.toString(), first.contains("Start"));
        assertTrue(first.toString(), first.contains("Daybook"));
        SettingsStore launch = DataStores.create(RuntimeEnvironment.getApplication(), "daybook_launch");
        assertEquals("yes", read(launch, "welcomed"));
        assertEquals("on", read(launch, "show_timer"));
    }
}
