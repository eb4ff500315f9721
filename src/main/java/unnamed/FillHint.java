package unnamed;

import java.util.List;

/**
 * A Mosaic fill practice hint (HintChecker.findMove): a fill the player made that follows the practised technique,
 * as the explanation to show next. Its move and check are the mosaic hint's (StepFilter): the fill on the board
 * it was found on, and the board showing its result.
 */
public final class FillHint extends Explanation {
    public final FilterSpec spec;

    /** cells: the board the fill was found on; after: the board's cells once filled. */
    public FillHint(FilterSpec spec, List cells, List after) {
        super(spec, false, false, new StepFilter(false, spec, cells, (byte) 0), new StepFilter(false, spec, after, (byte) 1), 8);
        this.spec = spec;
    }
}
