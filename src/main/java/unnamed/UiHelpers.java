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
}
