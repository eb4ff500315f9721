package unnamed;

import java.util.Set;

/**
 * The word game's hint (LexiconGame.hint, overriding Game.hint's HintResult): a HintResult built from its nine
 * values in Explanation's order (kind, title, detail, cells, evidence, keys, mistake flag, move, check).
 */
public final class HintPanel extends HintResult {

    public HintPanel(String kind, String title, String detail, Set cells, Set evidence, Set keys, boolean mistake,
            Object apply, Object check) {
        super(kind, title, detail, cells, evidence, keys, mistake, apply, check);
    }
}
