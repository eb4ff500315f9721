package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The obfuscated name of ListUtils2: the same helpers, plus a few of its own. */
public final class ss extends ListUtils2 {
    private ss() {
    }

    public static RuntimeHelpers.RememberedScope w(Composer composer) {
        return RuntimeHelpers.createScope(composer);
    }

    public static void i(Object effect, Composer composer) {
        RuntimeHelpers.sideEffect(effect, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void d(Object key, qn0 effect, Composer composer) {
        RuntimeHelpers.disposableEffect(key, effect, composer);
    }

    /** Kotlin's unsupported operation: always throws (the return type lets callers write throw ss.b0()). */
    public static RuntimeException b0() {
        throw new UnsupportedOperationException();
    }

    /** A button's horizontal content padding at the start and the end (24 dp). */
    public static final float A = 24.0F;
    public static final float B = 24.0F;

    /** Compares two longs as unsigned values. */
    public static int u(long a, long b) {
        return Long.compareUnsigned(a, b);
    }

    public static int l(List sorted, Comparable key) {
        return binarySearch(sorted, key);
    }

    public static ArrayList P(Object... items) {
        return arrayListOf(items);
    }

    /** The main-axis size (with spacing) of a measured lazy-list item. */
    public static int O(db1 item) {
        return item.getMainAxisSizeWithSpacings();
    }

    /** The composable lambda remembered at this place for key. */
    /** Runs composable content in place: content(composer, changed). */
    public static void c(ComposableBlock content, Composer composer, int changed) {
        content.invoke(composer, changed);
    }

    public static ComposableBlock S(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    /** A board cell label's text style by role (TextStyle.forCell: the one style under the boards' names). */
    public static c53 V(Object role, float cellSize, Composer composer) {
        TextStyleSpec style = TextStyle.forCellIn(role, cellSize, composer);
        return new c53(style.spanStyle, style.paragraphStyle);
    }

    /** MultiParagraph.paint(canvas, brush, alpha, shadow, decoration, drawStyle): the text filled with a brush. */
    public static void y(MultiParagraphLayout paragraph, DrawScope canvas, xu2 brush, float alpha, Object shadow,
            Object decoration, Object drawStyle) {
        paragraph.paintBrush(canvas, brush, alpha, shadow, decoration, drawStyle);
    }
}
