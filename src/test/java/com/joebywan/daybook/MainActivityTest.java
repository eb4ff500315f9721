/*
 * Robolectric tests that start MainActivity and check what it does: its lifecycle events, how it
 * dispatches back presses, the launch count it records in a settings store, and the welcome screen
 * drawn on a first start. Each test builds a fresh activity through Robolectric's
 * ActivityController. The launch test polls the store, because the count is written off the main
 * thread. The welcome test advances the main looper frame by frame, then draws the window into a
 * recording canvas and reads back the texts it drew.
 */
package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import unnamed.BackCallback;
import unnamed.BackEventBridge;
import unnamed.DataStores;
import unnamed.Func0;
import unnamed.LaunchTracker;
import unnamed.LifecycleEventObserver;
import unnamed.LifecycleState;
import unnamed.SettingsStore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsShowsItsContentAndTellsLifecycleObservers() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.get();
        List<String> events = new ArrayList<>();
        // The observer is added before setup() so that ON_CREATE is recorded too; adding it
        // afterwards would miss the first events.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> events.add(event.name()));
        controller.setup();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content);
        assertTrue(content.getChildCount() > 0);
        controller.pause().stop().destroy();
        // The whole sequence in order proves that each lifecycle step was sent exactly once, from
        // create through destroy.
        assertEquals("[ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY]", events.toString());
        assertEquals(LifecycleState.DESTROYED, activity.getLifecycle().getCurrentState());
    }

    @Test
    public void backGoesToTheNewestEnabledHandlerThenFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] backs = new int[1];
        BackCallback callback = new BackCallback(new BackEventBridge(1L, activity));
        callback.setOnBack(new Func0() {
            @Override
            public Object invoke() {
                backs[0]++;
                return kotlin.Unit.INSTANCE;
            }
        });
        // The callback is added after setup, so it is the newest handler and gets the first chance
        // at a back press.
        activity.getBackDispatcher().addCallback(callback);
        // While the callback is enabled it takes the press, so the count goes to 1 and the
        // activity keeps running.
        activity.onBackPressed();
        assertEquals(1, backs[0]);
        assertFalse(activity.isFinishing());
        callback.setEnabled(false);
        // Once the callback is disabled, the press falls through to the default handling, which
        // finishes the activity.
        activity.onBackPressed();
        assertEquals(1, backs[0]);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLaunchIsCountedInTheLaunchStore() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        SettingsStore store = DataStores.create(RuntimeEnvironment.getApplication(), "daybook_launch");
        // The startup runs off the main thread: wait for its record.
        Object count = null;
        // This polls up to 100 times, 50 ms apart, so the write gets about 5 seconds to land. The
        // loop stops as soon as the stored count reads "1".
        for (int i = 0; i < 100 && !"1".equals(count); i++) {
            Thread.sleep(50);
            // runBlocking with FlowKt.first waits for the flow's first emission, which gives the
            // value stored at that moment.
            count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.stringFlow("launch_count"), continuation));
        }
        assertEquals("1", count);
        // A second launch reads the first one's record: launched before, counted again.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && !"2".equals(count); i++) {
            Thread.sleep(50);
            count = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.first(store.stringFlow("launch_count"), continuation));
        }
        assertEquals("2", count);
        // After the second launch the store holds 2, but the tracker still reports 1: the first
        // launch's record that this launch read at startup.
        assertTrue(LaunchTracker.launchedBefore);
        assertEquals(1, LaunchTracker.launchCount);
    }

    @Test
    public void firstStartShowsTheWelcomeWithTheLookChoice() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Thirty 16 ms frames advance the main looper by 480 ms, so the first screen is fully laid
        // out before it is drawn.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        View root = controller.get().getWindow().getDecorView();
        // The bitmap is sized to the decor view, so everything in the window is drawn and each
        // text goes into canvas.texts.
        Launcher.RecordingCanvas canvas = new Launcher.RecordingCanvas(
                Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        root.draw(canvas);
        List<String> texts = new ArrayList<>();
        for (Launcher.Drawn drawn : canvas.texts) {
            texts.add(drawn.text);
        }
        // containsAll ignores order and any extra texts, and the failure message lists everything
        // that was drawn.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Daybook", "Arcade", "Classic", "Start")));
    }
}
