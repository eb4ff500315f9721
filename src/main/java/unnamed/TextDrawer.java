package unnamed;

/** Draws measured text into a draw scope; also a few small state and matrix helpers other files reach here. */
public class TextDrawer {
    /** Draws a measured text at topLeft (mask bit 2 left out: origin) in color (bit 1 left out: the style's). */
    public static void drawText(DrawScope scope, TextLayout layout, long color, long topLeft, int mask) {
        paint(scope, layout.multiParagraph, color, topLeft, mask);
    }

    /** The paragraphs of a text layout drawn as drawText does (TextPainter's layout results too). */
    public static void paint(DrawScope scope, MultiParagraphLayout paragraphs, long color, long topLeft, int mask) {
        long c = (mask & 2) != 0 ? 16L : color;
        long tl = (mask & 4) != 0 ? 0L : topLeft;
        int saved = scope.save();
        scope.nativeCanvas.translate(DrawScope.xOf(tl), DrawScope.yOf(tl));
        paragraphs.paint(scope.nativeCanvas, c);
        scope.nativeCanvas.restoreToCount(saved);
    }
    public static void draw(Canvas2 scope, TextLayout layout, long color, long topLeft, int mask) {
        drawText(scope, layout, color, topLeft, mask);
    }
    /** A mutable state holding value (mutableStateOf; KingsPuzzle's remembered delegates). */
    public static MutableValue createState(Object value) {
        return MutableStates.mutableStateOf(value);
    }
    /** A deserialised object missed required fields: seen has a bit per field read, golden the required ones. */
    public static void throwMissingFields(int seen, int golden, SchemaDescriptor descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
    /** throwMissingFields under the name LinkInfo calls (any descriptor form). */
    public static void reportMissingFields(int seen, int golden, Object descriptor) {
        SharedUtilsKt.throwMissingFields(seen, golden, descriptor);
    }
    /** A 4x4 identity matrix, row major. */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    }
    public static int computeAlignmentLine(Object p0, Object p1){
        throw new UnsupportedOperationException("TextDrawer.computeAlignmentLine");
    }
    /** A mutable state holding value (a brush span's size: the shader is made for it). */
    public static MutableValue stateOf(Object value) {
        return MutableStates.mutableStateOf(value);
    }

    public static MutableValue mutableState(Boolean value) {
        return MutableStates.mutableStateOf(value);
    }
    /** rememberSaveable(keys) { init() } for a state (the saver is the state's own: the value is kept as it is). */
    public static MutableValue rememberSaved(Object[] keys, ContentSource init, ComposeContext composer, int changed) {
        return (MutableValue) SaveableHelpers.rememberSaveable(keys, init, composer, changed);
    }

    /** The current streak of the solves' days (Item2 history) as of today. */
    public static Streak streakOf(java.util.List history, DateValue today) {
        java.util.ArrayList days = new java.util.ArrayList();
        for (Object item : history) {
            days.add(((Item2) item).date);
        }
        return StreakMath.currentStreak(days, today);
    }
}
