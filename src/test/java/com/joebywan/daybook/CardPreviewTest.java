package com.joebywan.daybook;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Home's card pictures are laid out in the card's own size, not the window's. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi")
public class CardPreviewTest {

    @Test
    public void sudokuCardShowsItsWholeSampleGrid() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && label == null; drag++) {
            app.drag(650, 250);
            app.act("wait:200");
            label = app.drawn().stream().filter(d -> d.text.equals("Sudoku")).findFirst().orElse(null);
        }
        assertTrue(app.texts().toString(), label != null);
        // The sample's 5 (top left) and 3 (top right) both sit in the card's picture above its label.
        float labelX = label.x, labelY = label.y;
        for (String digit : new String[] {"5", "3"}) {
            assertTrue(digit + " in " + app.texts(), app.drawn().stream().anyMatch(d -> d.text.equals(digit)
                    && Math.abs(d.x - labelX) < 60 && d.y < labelY && d.y > labelY - 120));
        }
    }

    /** The Chess card's picture is the first commit's PieceBoardDrawer: its squares and both sides' pieces show. */
    @Test
    public void chessCardDrawsItsBoardAndPieces() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = app.drawn().stream().filter(d -> d.text.equals("Chess")).findFirst().orElse(null);
        assertTrue(app.texts().toString(), label != null);
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        Set<Integer> seen = new HashSet<>();
        for (int y = (int) label.y - 80; y < (int) label.y - 8; y++) {
            for (int x = (int) label.x - 50; x < (int) label.x + 50; x++) {
                seen.add(screen.getPixel(x, y) & 0xFFFFFF);
            }
        }
        // The light and dark squares, then the white and the black pieces' fills.
        for (int colour : new int[] {0xEFE6D4, 0xB08B63, 0xF7F7F2, 0x26262A}) {
            assertTrue(Integer.toHexString(colour) + " not drawn", seen.contains(colour));
        }
    }

    /**
     * The Pearls and Regions cards' pictures are the first commit's ExpandingDrawLambda: the pearls card board's (the
     * first commit's PuzzleLevels kind 22, a 4x4 loop) one black pearl, and the regions 4x4 board, a thick line across its
     * middle where its top and bottom regions meet.
     */
    @Test
    public void pearlsAndRegionsCardsDrawTheirBoards() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn pearls = null;
        Launcher.Drawn regions = null;
        for (int drag = 0; drag < 8 && (pearls == null || regions == null || pearls.y < 110); drag++) {
            app.drag(650, 250);
            app.act("wait:200");
            pearls = app.drawn().stream().filter(d -> d.text.equals("Pearls")).findFirst().orElse(null);
            regions = app.drawn().stream().filter(d -> d.text.equals("Regions")).findFirst().orElse(null);
        }
        assertTrue(app.texts().toString(), pearls != null && regions != null);
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        // Black pearls: blobs of the pearl's colour (#15191A) in the Pearls picture.
        boolean[][] seen = new boolean[90][90];
        int blobs = 0;
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 90; x++) {
                int size = 0;
                java.util.ArrayDeque<int[]> todo = new java.util.ArrayDeque<>();
                todo.add(new int[] {x, y});
                while (!todo.isEmpty()) {
                    int[] p = todo.poll();
                    if (p[0] < 0 || p[1] < 0 || p[0] >= 90 || p[1] >= 90 || seen[p[1]][p[0]]) {
                        continue;
                    }
                    int c = screen.getPixel((int) pearls.x - 45 + p[0], (int) pearls.y - 95 + p[1]);
                    if (Math.abs(((c >> 16) & 255) - 0x15) + Math.abs(((c >> 8) & 255) - 0x19) + Math.abs((c & 255) - 0x1A) > 60) {
                        continue;
                    }
                    seen[p[1]][p[0]] = true;
                    size++;
                    todo.add(new int[] {p[0] + 1, p[1]});
                    todo.add(new int[] {p[0] - 1, p[1]});
                    todo.add(new int[] {p[0], p[1] + 1});
                    todo.add(new int[] {p[0], p[1] - 1});
                }
                blobs += size >= 8 ? 1 : 0;
            }
        }
        assertTrue("black pearls: " + blobs, blobs == 1);
        // Regions: the rows a line crosses (most of the picture's width apart from the card behind it).
        List<Integer> lines = new java.util.ArrayList<>();
        for (int y = (int) regions.y - 80; y < regions.y - 10; y++) {
            int back = screen.getPixel((int) regions.x - 45, y);
            int crossed = 0;
            for (int x = (int) regions.x - 40; x < regions.x + 40; x++) {
                crossed += distance(screen.getPixel(x, y), back) > 30 ? 1 : 0;
            }
            if (crossed >= 55 && (lines.isEmpty() || lines.get(lines.size() - 1) < y - 1)) {
                lines.add(y);
            } else if (crossed >= 55) {
                lines.set(lines.size() - 1, y);
            }
        }
        int middle = (lines.get(0) + lines.get(lines.size() - 1)) / 2;
        assertTrue("region lines at " + lines, lines.size() >= 3 && lines.stream().anyMatch(y -> Math.abs(y - middle) <= 4));
    }

    /** The Cipher and Crossword cards draw the first commit's PuzzlePreviewLambda kinds 0 and 8: the sum's letters, the mini grid's. */
    @Test
    public void cipherAndCrosswordCardsDrawTheirSamples() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        StringBuilder seen = new StringBuilder(String.join("|", app.act("wait:200")));
        for (int drag = 0; drag < 4; drag++) {
            app.drag(650, 350);
            seen.append('|').append(String.join("|", app.act("wait:200")));
        }
        assertTrue(seen.toString(), seen.indexOf("G|2|U|1|Cipher") >= 0 && seen.indexOf("T|A|X|I|5|I|S|L|E") >= 0);
    }

    /**
     * The Codeword card draws the first commit's PuzzlePreviewLambda kind 1: the sample board's numbers, T and E (its
     * given letters) on their squares, the others unknown.
     */
    @Test
    public void codewordCardDrawsItsSampleBoard() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        card(app, "Codeword");
        String seen = String.join("|", app.texts());
        assertTrue(seen, seen.contains("5|\u00b7|7|\u00b7|4|\u00b7|1|T|2|E|2|E") && seen.contains("|Codeword"));
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 255) - ((b >> 16) & 255)) + Math.abs(((a >> 8) & 255) - ((b >> 8) & 255))
                + Math.abs((a & 255) - (b & 255));
    }

    /**
     * The Atoms card draws the first commit's DrawStep2 mode 0 (the sample's six atoms with their numbers), the Inequality
     * card its PuzzlePreviewLambda kind 7 (the 3x3 sample's digits, under DrawLambda kind 1's signs).
     */
    @Test
    public void atomsAndInequalityCardsDrawTheirSamples() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        String atoms = String.join("|", app.texts());
        assertTrue(atoms, atoms.contains("2|3|3|2|2|2|Atoms"));
        card(app, "Inequality");
        String inequality = String.join("|", app.texts());
        assertTrue(inequality, inequality.contains("2|3|2|1|1|3|Inequality"));
    }

    /** The Cage Sudoku card's picture is the first commit's ProgressDrawer: the sample's cage sums stand above its label. */
    @Test
    public void cageCardShowsItsCageSums() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && label == null; drag++) {
            label = app.drawn().stream().filter(d -> d.text.equals("Cage Sudoku")).findFirst().orElse(null);
            if (label == null) {
                app.drag(650, 250);
                app.act("wait:200");
            }
        }
        assertTrue(app.texts().toString(), label != null);
        float labelX = label.x, labelY = label.y;
        for (String sum : new String[] {"13", "10", "6"}) {
            assertTrue(sum + " in " + app.texts(), app.drawn().stream().anyMatch(d -> d.text.equals(sum)
                    && Math.abs(d.x - labelX) < 80 && d.y < labelY && d.y > labelY - 120));
        }
    }

    /**
     * The Shikaku card's picture is the first commit's BoardCellContent: the 3x3 example's 3 (the top row's region), 4
     * (the bottom left 2x2) and 2 (the right column's lower two squares) in their regions, above its label on Training.
     */
    @Test
    public void shikakuCardDrawsItsExample() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        app.act("tap:Training");
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && (label == null || label.y > 660); drag++) {
            app.drag(600, 400);
            app.act("wait:300");
            label = app.drawn().stream().filter(d -> d.text.equals("Shikaku")).findFirst().orElse(null);
        }
        assertTrue(app.texts().toString(), label != null);
        float labelX = label.x, labelY = label.y;
        Launcher.Drawn[] found = new Launcher.Drawn[3];
        String[] numbers = {"3", "4", "2"};
        for (int i = 0; i < 3; i++) {
            String number = numbers[i];
            found[i] = app.drawn().stream().filter(d -> d.text.equals(number) && Math.abs(d.x - labelX) < 50
                    && d.y < labelY && d.y > labelY - 100).findFirst().orElse(null);
            assertTrue(number + " in " + app.texts(), found[i] != null);
        }
        // The 3 stands above the 4 and the 2, the 4 left of the 2 (a cell apart: about a third of the picture).
        assertTrue(found[0].y < found[1].y - 15 && found[0].y < found[2].y - 15 && found[1].x < found[2].x - 30);
    }

    /** The Home card of title, scrolled into view with its picture above it. */
    private static Launcher.Drawn card(Launcher app, String title) throws Exception {
        Launcher.Drawn label = null;
        for (int drag = 0; drag < 8 && (label == null || label.y < 110 || label.y > 700); drag++) {
            app.drag(650, 250);
            app.act("wait:200");
            label = app.drawn().stream().filter(d -> d.text.equals(title)).findFirst().orElse(null);
        }
        assertTrue(app.texts().toString(), label != null);
        return label;
    }

    /** The pixels of the picture above a card's label that lie within 40 of colour. */
    private static int near(Bitmap screen, Launcher.Drawn label, int colour) {
        int count = 0;
        for (int y = (int) label.y - 90; y < (int) label.y - 8; y++) {
            for (int x = (int) label.x - 46; x < (int) label.x + 46; x++) {
                count += distance(screen.getPixel(x, y), colour) < 40 ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * The Kings card's picture is the first commit's ComposeLambda4 kind 15: the 3x3 sample's purple, orange and mint
     * squares (KingsPuzzleType.pattern), each tile a cell of a third of the picture.
     */
    @Test
    public void kingsCardDrawsItsSampleSquares() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = card(app, "Kings");
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        // Three purple, three orange, three mint squares (less the crown and dots): each about a ninth of 66x66.
        for (int colour : new int[] {0x8975DB, 0xC86D05, 0x83E0C1}) {
            int count = near(screen, label, colour);
            assertTrue(Integer.toHexString(colour) + ": " + count, count > 900 && count < 1600);
        }
    }

    /**
     * The Mambo card's picture is the first commit's ComposeLambda4 kind 16: SunMoonPuzzle.startCells' four suns, each
     * drawn in its own square of the 3x3 picture.
     */
    @Test
    public void mamboCardDrawsItsSunsAndMoons() throws Exception {
        Launcher app = new Launcher();
        HomeTabsTest.home(app);
        Launcher.Drawn label = card(app, "Mambo");
        Bitmap screen = ShadingGamesPlayTest.screen(app);
        // The suns' discs (the game's colour, #E0A030): blobs about a cell's third across (rays are thinner).
        boolean[][] seen = new boolean[90][92];
        int discs = 0;
        for (int y = 0; y < 90; y++) {
            for (int x = 0; x < 92; x++) {
                int size = 0, minX = 99, maxX = -1, minY = 99, maxY = -1;
                java.util.ArrayDeque<int[]> todo = new java.util.ArrayDeque<>();
                todo.add(new int[] {x, y});
                while (!todo.isEmpty()) {
                    int[] p = todo.poll();
                    if (p[0] < 0 || p[1] < 0 || p[0] >= 92 || p[1] >= 90 || seen[p[1]][p[0]]
                            || distance(screen.getPixel((int) label.x - 46 + p[0], (int) label.y - 98 + p[1]), 0xE0A030) > 60) {
                        continue;
                    }
                    seen[p[1]][p[0]] = true;
                    size++;
                    minX = Math.min(minX, p[0]); maxX = Math.max(maxX, p[0]);
                    minY = Math.min(minY, p[1]); maxY = Math.max(maxY, p[1]);
                    todo.add(new int[] {p[0] + 1, p[1]});
                    todo.add(new int[] {p[0] - 1, p[1]});
                    todo.add(new int[] {p[0], p[1] + 1});
                    todo.add(new int[] {p[0], p[1] - 1});
                }
                int w = maxX - minX + 1, h = maxY - minY + 1;
                discs += size > 0 && w >= 5 && h >= 5 && w <= 12 && h <= 12 && size * 10 > w * h * 6 ? 1 : 0;
            }
        }
        assertTrue("sun discs: " + discs, discs == 4);
    }
}
