package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Text-building steps of compiled string templates (parts appended in reading order, a value
 * given ahead of the text pieces going between them), the hash steps of data classes, and the
 * small index and centring sums the board painters share.
 */
public final class TextBuilder {
    private TextBuilder() {
    }

    // ---- a count before its noun: withCount(" done", 3) is "3 done"

    public static String withCount(String suffix, int count) {
        return new StringBuilder().append(count).append(suffix).toString();
    }

    public static String withSuffix(String suffix, int count) {
        return withCount(suffix, count);
    }

    public static String plural(String suffix, int count) {
        return withCount(suffix, count);
    }

    public static String prefixNumber(String suffix, int count) {
        return withCount(suffix, count);
    }

    public static String i(String suffix, int count) {
        return withCount(suffix, count);
    }

    /**
     * Sets the node's compound key hash when the node is new or the hash changed: the hash is
     * remembered and setter(node, hash) runs on the current node. The compiler passes the
     * update function (update) alongside; the setter already does its work.
     */
    public static void setCompositeKeyHash(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        Object boxed = Integer.valueOf(hash);
        if (composer.inserting || !java.util.Objects.equals(composer.rememberedValue(), boxed)) {
            composer.updateRememberedValue(boxed);
            composer.apply(boxed, setter);
        }
    }

    public static void applyKeyHash(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static void setKeyHash(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static void update(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static void updateKeyHash(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static void updateNode(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static void s(int hash, Composer composer, Object setter, Composer sameComposer, Object update) {
        setCompositeKeyHash(hash, composer, setter, sameComposer, update);
    }

    public static IllegalStateException illegalStateError(String message) {
        return new IllegalStateException(message);
    }

    // ---- loop steps that add a value to a list and return the next index

    public static int addAndAdvance(int value, int index, int step, ArrayList list) {
        list.add(Integer.valueOf(value));
        return index + step;
    }

    public static int addAndStep(int value, int index, int step, ArrayList list) {
        return addAndAdvance(value, index, step, list);
    }

    public static int advanceIndex(int value, int index, int step, ArrayList list) {
        return addAndAdvance(value, index, step, list);
    }

    // ---- grid indices: a * b + c + d (row * width + offset + column)

    public static int mulAdd(int a, int b, int c, int d) {
        return a * b + c + d;
    }

    public static int gridIndex(int row, int width, int offset, int column) {
        return mulAdd(row, width, offset, column);
    }

    public static int edgeIndex(int row, int width, int offset, int column) {
        return mulAdd(row, width, offset, column);
    }

    public static int cellIndex(int row, int width, int column, int step) {
        return mulAdd(row, width, column, step);
    }

    public static int transposedIndex(int row, int width, int column, int step) {
        return mulAdd(row, width, column, step);
    }

    // ---- centring: a packed float size (its raw bits) over divisor, from origin

    public static float center(int sizeBits, float divisor, float origin) {
        return Float.intBitsToFloat(sizeBits) / divisor + origin;
    }

    public static float centerOf(int sizeBits, float divisor, float origin) {
        return center(sizeBits, divisor, origin);
    }

    public static float centerOfInt(int sizeBits, float divisor, float origin) {
        return center(sizeBits, divisor, origin);
    }

    public static float centered(int sizeBits, float divisor, float origin) {
        return center(sizeBits, divisor, origin);
    }

    public static float lerp(int sizeBits, float divisor, float origin) {
        return center(sizeBits, divisor, origin);
    }

    public static float midpoint(int sizeBits, float divisor, float origin) {
        return center(sizeBits, divisor, origin);
    }

    /** (outer - inner) / divisor + origin: where something of size inner starts centred in outer. */
    public static float midpoint(float outer, float inner, float divisor, float origin) {
        return (outer - inner) / divisor + origin;
    }

    public static float scaleDifference(float outer, float inner, float divisor, float origin) {
        return midpoint(outer, inner, divisor, origin);
    }

    public static float centerOf(float outer, int inner, float divisor, float origin) {
        return midpoint(outer, (float) inner, divisor, origin);
    }

    public static float centered(float outer, int inner, float divisor, float origin) {
        return midpoint(outer, (float) inner, divisor, origin);
    }

    public static float centeredTop(float outer, int inner, float divisor, float origin) {
        return midpoint(outer, (float) inner, divisor, origin);
    }

    /** The start of count items of size pitch centred in area. */
    public static float centeredStart(float pitch, int count, float area, float divisor) {
        return (area - pitch * count) / divisor;
    }

    public static float centerOffset(int count, float pitch, float area, float divisor) {
        return (area - pitch * count) / divisor;
    }

    public static float centeredOffset(float length, float scale, float area, float divisor) {
        return (area - length * scale) / divisor;
    }

    public static String append(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendAll(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendAndBuild(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String appendFields(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendList(StringBuilder v0, List v1, String v2, List v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendLists(StringBuilder v0, List v1, String v2, List v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendPair(StringBuilder v0, List v1, String v2, List v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendStrings(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String appendTwo(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String build(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /** The five parts joined, left open for more (SudokuHints' locked-candidate sentence). */
    public static StringBuilder build(String v0, int v1, String v2, String v3, String v4) {
        return builderWithInt(v0, v1, v2, v3, v4);
    }

    public static StringBuilder builderWithInt(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static StringBuilder builderWithNumber(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static int combine(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static int combineHash(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String concat(String v0, String v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String concat(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concat(String v0, int v1, String v2, int v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static String concat(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String concat(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String concat3(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatIntSecond(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String concatSentence(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatText(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatThree(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatWithInt(String v0, String v1, String v2, int v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String finish(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String finish2(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String formatClause(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String formatPhrase(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static int hashCombine(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static int hashLong(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static int hashStep(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static int hashWith(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String join(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String joinParts(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String joinText(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String joinTwo(String v0, String v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String joinWithNumber(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String l(String v0, String v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String m(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static int mixLong(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String o(StringBuilder v0, String v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    /** A builder holding the five pieces, for more to be appended (LampHints goes on with Strings.appendToString). */
    public static StringBuilder startBuilder(String v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String x(StringBuilder v0, String v1, String v2, String v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String y(StringBuilder v0, List v1, String v2, List v3, String v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String B(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String buildSentence(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static int combineLong(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String joinThree(Object v0, Object v1, Object v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /** minOf(a.dp, b): the smaller of the two, a when they are equal. */
    public static Dp minOf(float a, Dp b) {
        return a <= b.value ? new Dp(a) : b;
    }

    /**
     * Updater.set(compositeKeyHash, setter): on insert, or when the remembered hash differs, the
     * hash is remembered and applied to the node.
     */
    public static void updateHash(int hash, Composer composer, Object updater, Composer nodeComposer, Object setter) {
        if (composer.inserting || !ObjectsUtil.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            StringFormat.applyKeyHash(hash, nodeComposer, hash, setter);
        }
    }

    /**
     * The end of a withTransform / clip block: the canvas saved at its start is restored and the
     * context gets back the size it had then.
     */
    public static void restoreTransform(CanvasContext context, long previousSize) {
        context.getCanvas().restore();
        context.setSize(previousSize);
    }

    public static void restoreCanvas(CanvasContext context, long previousSize) {
        restoreTransform(context, previousSize);
    }

    public static void restoreDraw(CanvasContext context, long previousSize) {
        restoreTransform(context, previousSize);
    }

    public static void restoreDrawState(CanvasContext context, long previousSize) {
        restoreTransform(context, previousSize);
    }

    public static void restoreContext(CanvasContext context, long previousSize) {
        restoreTransform(context, previousSize);
    }

    public static void restoreState(CanvasContext context, long previousSize) {
        restoreTransform(context, previousSize);
    }

    /**
     * Adds rows * columns + offset to targets: the shared highlight index of an edge on the loop and pearls boards
     * (cells take 0 to rows * columns - 1, edges follow).
     */
    public static void addEdgeTarget(int rows, int columns, int offset, java.util.ArrayList targets) {
        targets.add(rows * columns + offset);
    }

    /** = addEdgeTarget. */
    public static void addOffsetIndex(int rows, int columns, int offset, java.util.ArrayList targets) {
        targets.add(rows * columns + offset);
    }

    /** The marks of a submitted guess against the answer (2 right place, 1 elsewhere, 0 not in it): ka0.marks. */
    public static java.util.List numbersFor(String guess, String answer) {
        return ka0.marks(guess, answer);
    }

    // A partly faded cell is drawn inside an alpha layer over its bounds grown by a margin; the
    // layer is closed again on the scope's canvas once the cell is drawn.

    /** Opens an alpha layer over bounds (closed by endLayer / restoreLayer / popClip...). */
    public static void beginAlphaLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    public static void beginLayer(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    public static void saveLayerAlpha(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    /** rect grown by delta on every side (size, the rect's packed size, is kept for the callers' form). */
    public static NanRect inflate(long size, float delta, NanRect rect) {
        return rect.inflate(delta);
    }

    public static NanRect insetRect(long size, float delta, NanRect rect) {
        return rect.inflate(delta);
    }

    /** insetRect of a first-commit Rect2 (SharedUtils.rectFromSizes, GridItemDrawer's cell bounds). */
    public static NanRect insetRect(long size, float delta, Rect2 rect) {
        return new NanRect(rect.left - delta, rect.top - delta, rect.right + delta, rect.bottom + delta);
    }

    public static NanRect expand(long size, float delta, NanRect rect) {
        return rect.inflate(delta);
    }

    public static NanRect scaleRect(long size, float delta, NanRect rect) {
        return rect.inflate(delta);
    }

    /** Closes the layer opened on the scope's canvas. */
    public static void endLayer(CanvasScope scope) {
        BoardGeometry.endLayer(scope);
    }

    public static void resetClip(DrawScope scope) {
        scope.restore();
    }

    public static void restoreClip(DrawingScope scope) {
        scope.restore();
    }

    public static void popClip(nc0 scope) {
        ((DrawScope) scope).restore();
    }

    public static void restoreLayer(DrawTarget target) {
        target.getLastPayload().nativeCanvas.restore();
    }

    public static void clipProgress(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    public static void clipReveal(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    public static void pushClip(float alpha, Canvas2 canvas, NanRect bounds) {
        DrawHelpers.saveLayer(alpha, canvas, bounds);
    }

    /** value as a dp, at most max (the Mambo board's side and its link markers, MamboBoardContent). */
    public static Comparable coerceAtMost(float value, ua0 max) {
        ua0 dp = new ua0(value);
        return dp.compareTo(max) > 0 ? max : dp;
    }
}
