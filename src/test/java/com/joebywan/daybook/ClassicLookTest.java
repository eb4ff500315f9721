package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The Classic look (a JVM of its own: the look chosen on the welcome stays for the process): Home shows every card's
 * picture down to Target's (its classic board picture, PreviewContent), and the Target card opens its board; Word Wheel
 * draws in its hue style; the hint card's step button reads its whole label.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class ClassicLookTest {
    @Test
    public void classicHomeShowsTheTargetPictureAndOpensIt() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/classic");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Classic");
        app.act("tap:Start");
        Launcher.Drawn label = null;
        for (int drags = 0; drags < 8 && label == null; drags++) {
            for (Launcher.Drawn drawn : app.drawn()) {
                if (drawn.text.equals("Target") && drawn.y > 200 && drawn.y < 700) {
                    label = drawn;
                }
            }
            if (label == null) {
                app.drag(600, 400);
                app.act("wait:300");
            }
        }
        assertTrue("no Target card: " + app.texts(), label != null);
        // The picture above the label: the card's ground, the surface, the outline and the hue colours.
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        Set<Integer> colours = new HashSet<>();
        for (int y = (int) label.y - 80; y < label.y - 20; y++) {
            for (int x = (int) label.x - 40; x < label.x + 40; x++) {
                colours.add(bitmap.getPixel(x, y) & 0xf0f0f0);
            }
        }
        assertTrue("the Target picture is blank: " + colours.size() + " colours", colours.size() >= 4);
        List<String> texts = app.act("tap:" + (int) label.x + "," + (int) (label.y - 40));
        for (int tries = 0; tries < 50 && !texts.contains("TARGET"); tries++) {
            Thread.sleep(100);
            texts = app.act("wait:100");
        }
        assertTrue(texts.toString(), texts.contains("Target") && texts.contains("TARGET"));
    }

    /** Word Wheel in the Classic look draws its grid in its hue style: the empty slots outlined, not filled grey. */
    @Test
    public void classicWordWheelOutlinesItsEmptySlots() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/classic-wheel");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Classic");
        app.act("tap:Start");
        WordGamesPlayTest.open(app, "Word Wheel", "Standard");
        float wheel = 720;
        for (Launcher.Drawn drawn : app.drawn()) {
            wheel = drawn.text.length() == 1 && Character.isLetter(drawn.text.charAt(0)) ? Math.min(wheel, drawn.y) : wheel;
        }
        View root = app.controller().get().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        int grey = 0;
        // The grid between the word count and the wheel (its top letter less the word row).
        for (int y = 110; y < wheel - 60; y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                int r = bitmap.getPixel(x, y) >> 16 & 0xff, g = bitmap.getPixel(x, y) >> 8 & 0xff, b = bitmap.getPixel(x, y) & 0xff;
                grey += Math.abs(r - g) < 8 && Math.abs(g - b) < 8 && r > 0x60 && r < 0xb0 ? 1 : 0;
            }
        }
        assertTrue("grey-filled slots: " + grey + " pixels", grey < 50);
    }

    /** The hint card's step button in the Classic look reads its whole label ("Why?", not a cut "W" in a circle). */
    @Test
    public void classicHintStepButtonReadsWhole() throws Exception {
        System.setProperty("launch.out", "target/screens/games25/classic-hint");
        Launcher app = new Launcher();
        app.start();
        app.act("tap:Classic");
        app.act("tap:Start");
        WordGamesPlayTest.open(app, "Kings", "Standard");
        List<String> texts = app.act("tap:292," + ShadingGamesPlayTest.controlRow(app));
        for (int waits = 0; waits < 10 && !texts.contains("Why?"); waits++) {
            texts = app.act("wait:200");
        }
        assertTrue(texts.toString(), texts.contains("Why?"));
        texts = app.act("tap:Why?");
        assertTrue(texts.toString(), texts.contains("Show me"));
    }
}
