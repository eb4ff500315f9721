package unnamed;

import java.util.ArrayList;

/**
 * Static helpers; throwMissingFields is the generated serializers' check for required elements.
 */
public final class SharedUtilsKt {
    private SharedUtilsKt() {
    }

    /**
     * Throws for the elements whose bit is set in golden but not in seen (bit i = element i).
     */
    public static void throwMissingFields(int seen, int golden, Object descriptor) {
        ArrayList missing = new ArrayList();
        int missingBits = golden & ~seen;
        for (int i = 0; i < 32; i++) {
            if ((missingBits & 1) != 0) {
                missing.add(JsonFormat.nameOf(descriptor, i));
            }
            missingBits >>>= 1;
        }
        String serialName = descriptor instanceof SchemaDescriptor ? ((SchemaDescriptor) descriptor).getSerialName()
                : descriptor instanceof mp2 ? ((mp2) descriptor).b() : String.valueOf(descriptor);
        if (missing.size() == 1) {
            throw new MissingFieldException((String) missing.get(0), serialName);
        }
        throw new MissingFieldException("Fields " + missing + " are required for type with serial name '" + serialName + "', but they were missing", null, missing, serialName);
    }

    /**
     * The latest value of the flow as a state (collectAsState), starting from initial, collected
     * while the caller stays composed.
     */
    public static MutableValue rememberFlowState(Object flow, Object initial, Composer composer) {
        return StateCollectors.collectAsState(flow, initial, composer);
    }

    /**
     * Density 1 and font scale 1: the density a layout node or layer has before one is set.
     */
    public static UnitSize unitSize() {
        return new UnitSize(1.0f, 1.0f);
    }

    /**
     * An IntSize (width in the high 32 bits, height in the low) as a Size of the same width and
     * height packed as float bits.
     */
    public static long swapFloatHalves(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    /**
     * value rounded half up to one decimal (Compose's toStringAsFixed(1)), e.g. 1.25 -> "1.3".
     */
    public static String formatFloatOneDecimal(float value) {
        float shifted = value * 10.0f;
        int whole = (int) shifted;
        float fraction = shifted - whole;
        int rounded = fraction >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10.0f);
    }

    /**
     * A new empty map of the pointers a hub tracks.
     */
    public static CacheKeyState createScatterMap() {
        return new CacheKeyState();
    }

    /** A board highlight as one cell sees it (GridPainter's flags). */
    public static CellFlags cellStateFor(BoardHighlight highlight, int cell, boolean enabled) {
        return highlight == null ? new CellFlags(null, null, cell, false)
                : new CellFlags(highlight.strong, highlight.soft, cell, enabled);
    }

    /** A board highlight as one item key sees it (ChipDrawer's word boxes). */
    public static HighlightState highlightFor(BoardHighlight highlight, int key, boolean enabled) {
        return new HighlightState(highlight, key, enabled);
    }

    /** highlightFor under the crossword grid's name (its cells and keyboard keys). */
    public static HighlightState highlightState(BoardHighlight highlight, int key, boolean enabled) {
        return highlightFor(highlight, key, enabled);
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static TextStyleSpec textStyleFor(Object density, Object role, float cellSize) {
        return TextStyle.forCell(density, role, cellSize);
    }

    public static TextStyleSpec cellTextStyle(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }
}
