/*
 * Builds one shared PuzzleBoard, named guide, for the who's-who puzzle once, when the class is
 * loaded. Four named tips, a level source, a range and a delayed step are assembled into it. The
 * tips are put into a map whose order follows the array, so index order here is the order the tips
 * are kept in.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class ClueGuide {
    public static final PuzzleBoard guide;

    static {
        WhosWhoPuzzle whosWhoPuzzle = WhosWhoPuzzle.INSTANCE;
        p02[] tips = new p02[4];
        tips[0] = new p02("clue", "Some clues settle a pair on their own: \"Ann has the cat\" is a line from Ann to the cat, \"Ben isn't the pilot\" rules that pair out. Make the mark the clue gives.");
        tips[1] = new p02("link", "A clue that ties two things together carries what you know across. If the baker drinks tea and Ann is the baker, Ann drinks tea; if tea is ruled out for Ben, he isn't the baker either.");
        tips[2] = new p02("house", "Houses are numbered from the left. \"Next to\" and \"left of\" clues limit where someone can live: whoever lives left of someone can't be in the last house. Rule out the houses the clue rules out.");
        tips[3] = new p02("what-if", "Suppose a link and follow the clues a few steps. If someone is left with nothing, or a clue can't hold, the link was wrong: rule that pair out.");
        // The result is a LinkedHashMap, which iterates in insertion order, so the tips stay in
        // array order: clue, link, house, what-if.
        LinkedHashMap tipMap = MapFactory.linkedMapOf(tips);
        PuzzleLevelSource levelSource = new PuzzleLevelSource((byte) 16);
        PuzzleBoard classicHints = HintCatalog2.classicHints;
        Range range = new Range(levelSource, 1, 3, (byte) 1);
        Tag startTag = new Tag((byte) 21);
        PuzzleRuleFunction rule = new PuzzleRuleFunction((byte) 7);
        Tag endTag = new Tag((byte) 22);
        // The rule sits between the start and end tags; the step takes them in that order.
        DelayedStep step = new DelayedStep(null, startTag, rule, endTag, 34);
        guide = new PuzzleBoard(whosWhoPuzzle, tipMap, range, step, "?", 0);
    }
}
