package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The training of one puzzle: its hint techniques in catalog order (TechniqueCatalog), each
 * passed once "<puzzle id>|<technique>" is in the passed set.
 */
public final class PuzzleTraining {
    public final PuzzleKind puzzle;
    /** puzzle under the name the training route reads. */
    public final PuzzleKind definition;
    public final List techniques;

    public PuzzleTraining(PuzzleKind puzzle, List techniques) {
        this.puzzle = puzzle;
        this.definition = puzzle;
        this.techniques = techniques;
    }

    /** The training of puzzle over all its catalogued techniques. */
    public PuzzleTraining(PuzzleKind puzzle) {
        this(puzzle, new ArrayList(TechniqueCatalog.techniquesFor(puzzle.getId()).keySet()));
    }

    public boolean isPassed(String technique, Set passed) {
        return passed.contains(this.puzzle.getId() + "|" + technique);
    }

    /** The technique's catalogued description, capitalised as a title; the key itself if none. */
    public String techniqueTitle(String technique) {
        Map titles = TechniqueCatalog.techniquesFor(this.puzzle.getId());
        Object title = titles.get(technique);
        String text = title != null ? title.toString() : technique;
        return text.isEmpty() ? text : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
