package unnamed;

/**
 * Tags the parts of a board that a hint can point at: a target carries its hint id (the same ids
 * the hints name: 1000+row, 2000+slot, 3000+colour, 4000 Submit on the code breaker board), an area
 * marks the box the targets sit in. The tag is the layout's parent data (ModifierOps.tag), so a
 * parent can find a target by its id. GUESS: no file shows what reads the tags.
 */
public final class HintTargets {
    /** The tag of a hint area. */
    public static final String AREA = "hint-area";

    private HintTargets() {
    }

    public static qt0 target(qt0 modifier, int id) {
        return ModifierOps.tag(modifier, Integer.valueOf(id));
    }

    public static qt0 area(qt0 modifier) {
        return ModifierOps.tag(modifier, AREA);
    }

    /** target under the name LexiconGame calls. */
    public static qt0 hintTarget(qt0 modifier, int id) {
        return target(modifier, id);
    }

    /** area under the name LexiconGame calls. */
    public static qt0 hintArea(qt0 modifier) {
        return area(modifier);
    }
}
