package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;
import kotlin.sequences.SequencesKt;

/**
 * An elimination pattern the sudoku hint tries before its either-or chains (SudokuPuzzle): kind, the text
 * that opens the explanation (prefix), the question shown (label), the glowing cells (highlights), the cells
 * the pattern reads (inputCells) and the candidates it strikes (pairs of cell, digit).
 * search lists them for a board's candidates through the first commit's searches.
 */
public final class ChainPattern {
    public final String kind;
    public final String prefix;
    public final String label;
    public final Set highlights;
    public final Set inputCells;
    public final ArrayList pairs;

    public ChainPattern(String kind, String prefix, String label, Set highlights, Set inputCells, ArrayList pairs) {
        this.kind = kind;
        this.prefix = prefix;
        this.label = label;
        this.highlights = highlights;
        this.inputCells = inputCells;
        this.pairs = pairs;
    }

    /**
     * The patterns that strike at least one candidate, in the technique list's order (PuzzleTechniques2): locked
     * candidates (LockedCandidatesSearch, its Hint read as a pattern), naked pairs (NakedPairSearch, over the same
     * candidate table as a BoundsHolder), then hidden pairs (HiddenPairSearch).
     */
    public static List<ChainPattern> search(Flags flags) {
        ArrayList<ChainPattern> found = new ArrayList<>();
        Iterator locked = SequencesKt.sequence((scope, completion) ->
                LockedCandidatesSearchKt.lockedCandidatesSearch((SequenceScope) scope, flags, (Continuation) completion)).iterator();
        while (locked.hasNext()) {
            Hint hint = (Hint) locked.next();
            found.add(new ChainPattern(hint.kind, hint.body, hint.title, hint.primary, hint.secondary, new ArrayList(hint.moves)));
        }
        Iterator naked = new NakedPairSearch(new BoundsHolder((List) flags.solved, (int[]) flags.masks)).run().iterator();
        while (naked.hasNext()) {
            found.add((ChainPattern) naked.next());
        }
        Iterator hidden = HiddenPairSearchKt.searchHiddenPairs(flags).iterator();
        while (hidden.hasNext()) {
            found.add((ChainPattern) hidden.next());
        }
        return found;
    }
}
