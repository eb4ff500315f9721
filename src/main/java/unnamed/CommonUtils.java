package unnamed;

import java.util.List;

/** Another name of the list helpers (see ListUtils2), with the members its callers add. */
public final class CommonUtils extends ListUtils2 {
    private CommonUtils() {
    }

    public static void countOverflow() {
        throwCountOverflow();
    }

    public static int collectionCapacity(Iterable items, int defaultSize) {
        return collectionSizeOrDefault(items, defaultSize);
    }

    public static List toLetterList(String text) {
        return Strings.chars(text);
    }

    public static String appendAndClose(StringBuilder builder, float value, char close) {
        return builder.append(value).append(close).toString();
    }

    /**
     * The changed flags handed to a restarted composable call, as the composer computes them: in
     * each parameter's two change bits the low bit ends up set when either was, the high bit only
     * when both were; the other bits pass unchanged.
     */
    /**
     * The nearest nested scroll node above node in its modifier chain; null when none. GUESS from
     * Repository.dispatchScroll (the layout nodes above are not searched: no nested scroll node is built in them).
     */
    public static NestedNode nearestParent(NodeEntry node) {
        for (NodeEntry at = node.parent; at != null; at = at.parent) {
            if (at instanceof NestedNode) {
                return (NestedNode) at;
            }
        }
        return null;
    }

    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return flags & 0xC9249249 | (lowBits | highBits >> 1) | lowBits << 1 & highBits;
    }

    public static int hashStep(int value, int hash, int factor) {
        return (hash + value) * factor;
    }

    public static int hashCombine(int hash, int factor, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }

    /**
     * Arrangement.Center's placement: the children packed together in the middle of totalSize; reversed
     * lays them out from the last one.
     */
    public static void placeCenter(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float current = (totalSize - consumed) / 2.0f;
        for (int k = 0; k < sizes.length; k++) {
            int i = reversed ? sizes.length - 1 - k : k;
            outPositions[i] = Math.round(current);
            current += sizes[i];
        }
    }

    /** Stores the composite key hash and applies it to the node through setter (see StringFormat.applyKeyHash). */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        StringFormat.applyKeyHash(hash, composer, value, setter);
    }

    /** Kotlin's == between two strings (null-safe). */
    public static boolean sameKey(String a, String b) {
        return java.util.Objects.equals(a, b);
    }

    /** The restartable composable lambda remembered under key (ComposableLambdas.lambda). */
    public static ComposableBlock composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    /**
     * The modifier keys held in a key event as the key tables compare them: alt 1, ctrl 2, meta 4,
     * shift 8 (ctrl+shift = 10, alt+shift = 9).
     */
    public static int modifierFlags(android.view.KeyEvent event) {
        int flags = 0;
        if (event.isAltPressed()) flags |= 1;
        if (event.isCtrlPressed()) flags |= 2;
        if (event.isMetaPressed()) flags |= 4;
        if (event.isShiftPressed()) flags |= 8;
        return flags;
    }

    /** The smaller of two dp values (Kotlin's minOf(Dp, Dp) with the first given as its value). */
    public static DpValue minOf(float a, DpValue b) {
        return a <= b.value ? new DpValue(a) : b;
    }

    /** = minOf. */
    public static DpValue minDp(float a, DpValue b) {
        return minOf(a, b);
    }

    /** prefix + first + separator + second + suffix, e.g. "[3, 7)". */
    public static String joinPair(Object first, Object second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    /** The four values' texts joined (a string template of four parts). */
    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec cellTextStyle(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }

    /** The same for a size the caller has already fitted to the text (CalculatorScreen's tiles by digit count). */
    public static TextStyleSpec fittedTextStyle(Object role, float size, Composer composer) {
        return TextStyle.forCellIn(role, size, composer);
    }

    public static TextStyleSpec styleFor(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }

    /**
     * The lamps board after a drag over cells: every open, unmarked square of them gets a cross ('x'), as one move
     * (the tents board's drag does the same with grass, TentsState.withGrass); the same board when nothing changes.
     */
    public static Cell withMarks(Cell cell, java.util.Set cells) {
        StringBuilder marks = new StringBuilder(cell.marks);
        boolean changed = false;
        for (Object item : cells) {
            int index = ((Number) item).intValue();
            if (index >= 0 && index < marks.length() && !cell.hasLamp(index) && marks.charAt(index) == '.') {
                marks.setCharAt(index, 'x');
                changed = true;
            }
        }
        return changed ? Cell.copyWith(cell, null, marks.toString(), cell.moves + 1, 2) : cell;
    }
}
