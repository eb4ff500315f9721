package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's mode tabs and all-games grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeGridTest {

    /** In the dark look an unselected tab's label still stands out from its tab (light text on the dark tab). */
    @Test
    public void unselectedTabsReadInTheDarkLook() throws Exception {
        Launcher app = SettingsTest.openSettings();
        app.act("tap:Theme");
        assertTrue(app.act("tap:Theme").contains("Theme: Dark"));
        app.act("tap:\u2190");
        for (String tab : new String[] {"Levels", "Training"}) {
            Launcher.Drawn label = app.drawn().stream().filter(d -> d.text.equals(tab)).findFirst().orElseThrow();
            android.view.View root = app.controller().get().getWindow().getDecorView();
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(),
                    android.graphics.Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            double min = 1;
            double max = 0;
            for (int x = (int) label.x - 20; x <= label.x + 20; x++) {
                for (int y = (int) label.y - 8; y <= label.y + 8; y++) {
                    int pixel = bitmap.getPixel(x, y);
                    double l = (0.2126 * android.graphics.Color.red(pixel) + 0.7152 * android.graphics.Color.green(pixel)
                            + 0.0722 * android.graphics.Color.blue(pixel)) / 255.0;
                    min = Math.min(min, l);
                    max = Math.max(max, l);
                }
            }
            assertTrue(tab + " label vs tab: " + min + ".." + max, max - min > 0.35);
        }
    }
}
