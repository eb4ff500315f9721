package com.joebywan.daybook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's all-games grid under the mode tabs: every game has its card, and a tap on a card opens that game's board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class HomeGridTest {

    @Test
    public void everyGameHasACardAndACardOpensItsBoard() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        // Atoms opens on any day (from its grid card, or from Today's three when it is one of them).
        List<String> board = app.act("tap:Atoms");
        board = app.act("wait:1500");
        assertTrue(board.toString(), board.contains("Atoms") && board.stream().anyMatch(t -> t.startsWith("Standard \u00b7")));
        assertTrue(app.act("back").contains("Today's three"));

        // The cards' labels (wrapped names: a line is the start of the name), collected as the grid scrolls by.
        Set<String> labels = new LinkedHashSet<>(cardTexts(app));
        for (int drag = 0; drag < 8 && missing(labels) != null; drag++) {
            app.drag(650, 250);
            app.act("wait:200");
            labels.addAll(cardTexts(app));
        }
        assertEquals(labels.toString(), null, missing(labels));
    }

    /** The name of the first game no label starts (a wrapped name's first line), or null. */
    private static String missing(Set<String> labels) {
        for (Object item : unnamed.GameRegistry.registeredGames) {
            String name = ((unnamed.GameType) item).getName();
            if (labels.stream().noneMatch(t -> t.length() >= 3 && name.startsWith(t))) {
                return name;
            }
        }
        return null;
    }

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

    /** The texts drawn under the mode tabs (all of them once the tabs have scrolled away). */
    private static List<String> cardTexts(Launcher app) {
        float tabs = -1;
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.text.equals("Training")) {
                tabs = drawn.y + 30;
            }
        }
        List<String> texts = new java.util.ArrayList<>();
        for (Launcher.Drawn drawn : app.drawn()) {
            if (drawn.y > tabs) {
                texts.add(drawn.text);
            }
        }
        return texts;
    }
}
