package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The hexwords hints HexwordsPuzzle.solveHint builds beside its own (HintFactory is the cipher board's): the technique
 * kinds it knows, in the order solveHint tries them, and the plain hint for one word placement (used when no word
 * keeps the target in reach, or the search is stuck): the word's first hex marked, its length, worth and clue, as the
 * "biggest" hint words them. GUESS: the kind name "word" and the wording (no file gives them).
 */
public final class HexwordsHints {
    public static final List kinds = Collections2.listOf(new String[]{"biggest", "hold-back", "rare", "word"});

    private HexwordsHints() {
    }

    public static HintData hintFor(WordPlacement placement) {
        String w = placement.word;
        int[] cells = placement.cells;
        List path = ArrayUtils.toIntList(cells);
        String intro = Strings.describeLength(w.length(), "There is a ", "-letter word starting here.");
        String body = TextBuilder.concat("Worth ", placement.score(), ". Its clue: ", DwindleHints.clueFor(w), ".");
        return new HintData("word", w, path, 0, intro, body, Sets.singleton(cells[0]), Collections.emptySet(),
                Sets.singleton(cells[0]));
    }
}
