package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.EmojiSupport;

/**
 * The emoji font load the start sets up (the manifest's EmojiCompatInitializer): half a second after the first
 * resume it looks for the system's emoji font provider on its own thread (EmojiInitializer, TaskRunnable); this host
 * has none, so the load ends failed with that reason and the app's text draws without emoji replacement.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class EmojiStartupTest {

    @Test
    public void theEmojiLoadRunsAfterTheFirstResumeAndEndsWithoutAFontProvider() throws Exception {
        Launcher app = new Launcher();
        app.start();
        EmojiSupport emoji = EmojiSupport.get();
        for (int i = 0; i < 50 && emoji.loadState != EmojiSupport.LOAD_STATE_FAILED; i++) {
            app.act("wait:200");
        }
        assertEquals(EmojiSupport.LOAD_STATE_FAILED, emoji.loadState);
        assertEquals("EmojiCompat font provider not available on this device.", emoji.failure.getMessage());
    }
}
