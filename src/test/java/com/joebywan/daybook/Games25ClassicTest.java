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
 * picture down to Target's (its classic board picture, PreviewContent), and the Target card opens its board.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class Games25ClassicTest {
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
}
