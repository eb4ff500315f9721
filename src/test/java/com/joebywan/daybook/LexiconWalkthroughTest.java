package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Lexicon's walkthrough (the first commit's five steps): BOAT and CLOG typed on the glowing keys and scored, then Finish. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class LexiconWalkthroughTest {

    @Test
    public void lexiconWalkthrough() throws Exception {
        System.setProperty("launch.out", "target/screens/lexiconwalk");
        Launcher app = new Launcher();
        if (app.start().contains("Start")) {
            app.act("tap:Start");
        }
        Games23PlayTest.open(app, "Lexicon", "Standard");
        app.act("tap:328,32");
        List<String> texts = app.act("tap:Play the one-minute walkthrough");
        assertTrue(texts.toString(), texts.contains("Step 1 of 5"));
        app.act("tap:Continue");
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 3 of 5"));
        texts = type(app, "BOAT");
        assertTrue("BOAT is scored: " + texts, texts.contains("Scored: the word ends in OAT."));
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 4 of 5"));
        texts = type(app, "CLOG");
        assertTrue("CLOG is scored: " + texts, texts.contains("C is green and G grey: only COAT is left."));
        texts = app.act("tap:Continue");
        assertTrue(texts.toString(), texts.contains("Step 5 of 5") && texts.contains("Finish"));
        texts = app.act("tap:Finish");
        assertTrue(texts.toString(), texts.contains("How to play") && texts.stream().noneMatch(t -> t.startsWith("Step ")));
        app.controller().pause().stop().destroy();
    }

    /** Taps word's letters and Enter on the keyboard (the lowest of each text drawn); the texts then. */
    private static List<String> type(Launcher app, String word) throws Exception {
        List<String> texts = null;
        for (String key : (String.join(" ", word.split("")) + " Enter").split(" ")) {
            Launcher.Drawn found = null;
            for (Launcher.Drawn drawn : app.drawn()) {
                if (drawn.text.equals(key) && (found == null || drawn.y >= found.y)) {
                    found = drawn;
                }
            }
            assertTrue("no " + key + ": " + app.texts(), found != null);
            texts = app.act("tap:" + (int) found.x + "," + (int) found.y);
        }
        return texts;
    }
}
