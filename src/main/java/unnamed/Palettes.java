package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The nonogram boards' fill gradients (NonogramPuzzle.paletteFor picks one by the solution's hash):
 * pairs of ARGB colours, the strong tone (ListKt.tone) of each of the two hues of every hue pair
 * the letter boards use (TilePalette.PAIRS). The colours are my guess: no list stands in any file.
 * PearlsPuzzle (forTheme) and TentsGame (styledFor) call other members under this name; they are
 * not written here.
 */
public final class Palettes {
    public static final List ALL = buildAll();

    private Palettes() {
    }

    private static List buildAll() {
        List pairs = TilePalette.PAIRS;
        ArrayList all = new ArrayList(pairs.size());
        for (Object entry : pairs) {
            ValuePair hues = (ValuePair) entry;
            long from = Colors.toArgb(ListKt.tone(((Number) hues.first).floatValue(), false)) & 0xFFFFFFFFL;
            long to = Colors.toArgb(ListKt.tone(((Number) hues.second).floatValue(), false)) & 0xFFFFFFFFL;
            all.add(new PairKey(Long.valueOf(from), Long.valueOf(to)));
        }
        return Collections.unmodifiableList(all);
    }
}
