package unnamed;

/** Clip and grid modifiers. */
public class Clip {
    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    /**
     * A grid's collection info (columns by rows) on its modifier, for accessibility: no layout of its own (its callers
     * size the grid themselves: GameScreen from its cell size, PagerMeasureStep by size). GUESS: the app keeps no
     * semantics tree, so the modifier is handed on as it is.
     */
    public static Modifier4 withGrid(Object modifier, int columns, int rows) {
        return Modifier4.wrap(modifier);
    }

    /** The board's grid: columns by rows square cells. */
    public static Modifier4 gridLines(Object modifier, int columns, int rows) {
        return ModifierOps.aspectRatio(modifier, columns / (float) Math.max(1, rows));
    }

    /** The element tagged with an id (layoutId parent data): the key/letter cells a key focus finds again. */
    public static Modifier4 withKey(Object modifier, int id) {
        return ModifierOps.tag(modifier, id);
    }

    /** The element tagged with its index (layoutId parent data). */
    public static Modifier4 inset(Object modifier, int index) {
        return ModifierOps.tag(modifier, index);
    }

    /** wrapContent: the content measured at its own size inside the incoming constraints, centred. */
    public static Modifier4 wrapped(Object modifier) {
        return ModifierOps.wrapContent(modifier, AlignmentValue.Center);
    }
}
