package unnamed;

import java.util.Objects;

/**
 * Static helpers under this name. Runtime's part: sameValue (the node groups' key-hash check),
 * throwCountOverflow (a counting loop ran past Integer.MAX_VALUE), EMPTY_STACK (a stack trace
 * left empty). The other parts' helpers under this name (calendar rows, hint effects, layout
 * nodes...) go here too.
 */
public final class UiHelpers {
    public static final StackTraceElement[] EMPTY_STACK = new StackTraceElement[0];
    /** The restart icon, built once by HomeScreenContent. */
    public static VectorIcon refreshIcon;

    private UiHelpers() {
    }

    public static boolean sameValue(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** The first day of date's month. */
    public static CalendarDate firstOfMonth(CalendarDate date) {
        return new CalendarDate(date.date.withDayOfMonth(1));
    }
    /**
     * The marks of guess against answer, one per character: 0 absent, 1 present elsewhere, 2
     * correct (counted per character as ka0.marks does).
     */
    public static java.util.ArrayList enumerateMatchPatterns(String guess, String answer) {
        return new java.util.ArrayList(ka0.marks(guess, answer));
    }
    /** Arrangement.Top: children packed at the top of a column. */
    public static final AlignmentValue arrangeTop = AlignmentValue.Top;

    /** tween(durationMillis, easing) with Kotlin's default-argument mask. */
    public static TweenSpec tween(int durationMillis, Object easing, int defaults) {
        return ObjectsUtil.tween(durationMillis, easing, defaults);
    }

    /** Box(modifier, contentAlignment, content). */
    public static void AlignedBox(Object modifier, Object alignment, Object content, Composer composer, int changed,
            int defaults) {
        Draw.box(modifier, alignment, content, composer, changed, defaults);
    }
    /** infiniteRepeatable(animation, repeatMode) with Kotlin's default-argument mask. */
    public static RepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return ObjectsUtil.infiniteRepeatable(animation, repeatMode, defaults);
    }

    /**
     * A modifier node's read of a composition local (CompositionLocalConsumerModifierNode.currentValueOf): the value
     * provided where the node's layout node was composed (the locals the composer set on it), else the local's
     * default. The node must be attached.
     */
    public static Object currentValueOf(NodeEntry node, Object local) {
        if (!node.isAttached) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        Object locals = node.requireLayoutNode().localValues;
        return ProviderBase.read(locals instanceof PersistentMap ? (PersistentMap) locals : null, local);
    }

    /**
     * A modifier node's invalidateSemantics() (SemanticsModifierNode), under the name SettingsWriter's focus change
     * calls it (Compose's focusable node re-reads its semantics when it gains or loses focus): the node's layout node
     * is told its semantics changed. Nothing to do while the node is detached.
     */
    public static void invalidateLayout(NodeEntry node) {
        if (node.isAttached && node.layoutNode != null) {
            node.layoutNode.invalidateSemantics();
        }
    }

    /**
     * invalidateSemantics() of a text modifier node (DispatchingTask kinds 12 / 15, when a text substitution is
     * cleared; typed Object like BuildersKt.invalidateMeasurement / invalidateDraw beside it): as invalidateLayout.
     */
    public static void invalidateSemantics(Object node) {
        if (node instanceof NodeEntry) {
            invalidateLayout((NodeEntry) node);
        }
    }

    /**
     * The centre of a packed size (width in the high 32 bits, height in the low, as float bits): half of each, packed
     * the same way (Size.center).
     */
    public static long halveSize(long packedSize) {
        float width = Float.intBitsToFloat((int) (packedSize >> 32));
        float height = Float.intBitsToFloat((int) packedSize);
        return ((long) Float.floatToRawIntBits(width / 2.0f) << 32) | (Float.floatToRawIntBits(height / 2.0f) & 0xFFFFFFFFL);
    }

    /**
     * Writes the inverse of the 4x4 matrix m (16 values, column-major) into inverse and returns true; returns false
     * and leaves inverse unchanged when m has no inverse (determinant 0) or either array is shorter than 16. The same
     * computation as the first-commit ResultChecks.invertMatrix4x4, here where the layer code (RenderLayer) calls it
     * without the ResultChecks grab-bag.
     */
    public static boolean invertMatrix4x4(float[] m, float[] inverse) {
        if (m.length < 16 || inverse.length < 16) {
            return false;
        }
        float a00 = m[0], a01 = m[1], a02 = m[2], a03 = m[3];
        float a10 = m[4], a11 = m[5], a12 = m[6], a13 = m[7];
        float a20 = m[8], a21 = m[9], a22 = m[10], a23 = m[11];
        float a30 = m[12], a31 = m[13], a32 = m[14], a33 = m[15];
        float b00 = a00 * a11 - a01 * a10;
        float b01 = a00 * a12 - a02 * a10;
        float b02 = a00 * a13 - a03 * a10;
        float b03 = a01 * a12 - a02 * a11;
        float b04 = a01 * a13 - a03 * a11;
        float b05 = a02 * a13 - a03 * a12;
        float b06 = a20 * a31 - a21 * a30;
        float b07 = a20 * a32 - a22 * a30;
        float b08 = a20 * a33 - a23 * a30;
        float b09 = a21 * a32 - a22 * a31;
        float b10 = a21 * a33 - a23 * a31;
        float b11 = a22 * a33 - a23 * a32;
        float det = b00 * b11 - b01 * b10 + b02 * b09 + b03 * b08 - b04 * b07 + b05 * b06;
        if (det == 0.0f) {
            return false;
        }
        float invDet = 1.0f / det;
        inverse[0] = (a11 * b11 - a12 * b10 + a13 * b09) * invDet;
        inverse[1] = (-a01 * b11 + a02 * b10 - a03 * b09) * invDet;
        inverse[2] = (a31 * b05 - a32 * b04 + a33 * b03) * invDet;
        inverse[3] = (-a21 * b05 + a22 * b04 - a23 * b03) * invDet;
        inverse[4] = (-a10 * b11 + a12 * b08 - a13 * b07) * invDet;
        inverse[5] = (a00 * b11 - a02 * b08 + a03 * b07) * invDet;
        inverse[6] = (-a30 * b05 + a32 * b02 - a33 * b01) * invDet;
        inverse[7] = (a20 * b05 - a22 * b02 + a23 * b01) * invDet;
        inverse[8] = (a10 * b10 - a11 * b08 + a13 * b06) * invDet;
        inverse[9] = (-a00 * b10 + a01 * b08 - a03 * b06) * invDet;
        inverse[10] = (a30 * b04 - a31 * b02 + a33 * b00) * invDet;
        inverse[11] = (-a20 * b04 + a21 * b02 - a23 * b00) * invDet;
        inverse[12] = (-a10 * b09 + a11 * b07 - a12 * b06) * invDet;
        inverse[13] = (a00 * b09 - a01 * b07 + a02 * b06) * invDet;
        inverse[14] = (-a30 * b03 + a31 * b01 - a32 * b00) * invDet;
        inverse[15] = (a20 * b03 - a21 * b01 + a22 * b00) * invDet;
        return true;
    }

    /** A board cell label's text style by its role (TextStyle.forCell) at the composition's density. */
    public static TextStyleSpec cellTextStyle(Object role, float cellSize, Composer composer) {
        return TextStyle.forCellIn(role, cellSize, composer);
    }

    /**
     * The platform's emoji consistency set (android.text.EmojiConsistency, hidden API): the emoji
     * the system font draws consistently, each as its code points. Empty where the platform has
     * none or it can't be read.
     */
    public static java.util.Set<int[]> loadEmojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet").invoke(null);
            if (result instanceof java.util.Set) {
                for (Object item : (java.util.Set<?>) result) {
                    if (!(item instanceof int[])) {
                        return java.util.Collections.emptySet();
                    }
                }
                return (java.util.Set<int[]>) result;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            // no such class on this platform: nothing is excluded
        }
        return java.util.Collections.emptySet();
    }
    /**
     * A zoomable board (BoardCanvasContent, boards of 10 or more columns): while enabled, pinches zoom and drags
     * pan the GridView held in state (ZoomGestureHandler). origin is the content's offset in the node, size the
     * viewport's packed size; a change of any of them restarts the gesture handling.
     */
    public static Modifier4 zoomable(Modifier4 modifier, MutableState state, long origin, long size, boolean enabled) {
        if (!enabled) {
            return modifier;
        }
        // Clipped to the board's box: zoomed in, the board draws no further than its own place (not over the header).
        return Pointer.pointerInput(ModifierOps.clip(modifier, RectShape.INSTANCE), new Object[]{state, origin, size},
                new ZoomGestureHandler(state, origin, size));
    }
}
