package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/** Small helpers on values and lists (Kotlin's Intrinsics and collection extensions). */
public final class ObjectUtils {
    private ObjectUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * joinToString(separator, prefix, postfix, limit, truncated, transform) with Kotlin's defaults
     * for the arguments whose mask bit is set (prefix 2, postfix 4, limit 8, truncated 16,
     * transform 32): items written with String.valueOf.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, CharSequence truncated, int mask) {
        StringBuilder out = new StringBuilder();
        out.append((mask & 2) != 0 || prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                out.append(separator);
            }
            out.append(item instanceof CharSequence ? (CharSequence) item : String.valueOf(item));
        }
        out.append((mask & 4) != 0 || postfix == null ? "" : postfix);
        return out.toString();
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** A new list: the elements of list, then element. */
    public static List plus(Collection list, Object element) {
        ArrayList result = new ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /** A new list holding the elements in iteration order. */
    public static List toList(Iterable items) {
        ArrayList result = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            result.add(it.next());
        }
        return result;
    }

    /** tween(durationMillis, easing) with Kotlin's default-argument mask (see ObjectsUtil.tween). */
    public static TweenSpec tween(int durationMillis, Object easing, int defaults) {
        return ObjectsUtil.tween(durationMillis, easing, defaults);
    }

    /** infiniteRepeatable(animation, repeatMode); bit 2 of defaults: RepeatMode.Restart. */
    public static RepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return TweenSpecFactory.infiniteRepeatable(animation, repeatMode, defaults);
    }

    /** coroutineScope(block): runs block in a child scope of the caller's and waits for it. */
    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
