package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Another name of the list helpers (see ListUtils2), with the string ones its callers use. */
public final class ListUtils extends ListUtils2 {
    /**
     * The items that are not null, as an ArrayList: KingsPuzzle.neighbours passes null for a side off the board and
     * its callers read every element as an index.
     */
    public static ArrayList arrayListOf(Object... items) {
        return listOfNonNull(items);
    }

    /** The rectangle shape (RectangleShape) under the names the screens read here. */
    public static final RectShape RECTANGLE = RectShape.INSTANCE;
    public static final RectShape rectShape = RectShape.INSTANCE;
    public static final RectShape rectangle = RectShape.INSTANCE;

    /** What a freed slot of a flow buffer holds. */
    public static final Object EMPTY_SLOT = NO_VALUE;

    /** An empty stack trace, for exceptions that carry none. */
    public static final StackTraceElement[] blankTrace = new StackTraceElement[0];

    private ListUtils() {
    }

    public static EdgeList newEdgeList() {
        return new EdgeList();
    }

    public static EdgeList newBuilder() {
        return new EdgeList();
    }

    public static EdgeList createBuilder() {
        return new EdgeList();
    }

    /** The composer's compound key hash at this point of the composition. */
    public static long compoundKeyHashOf(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static EdgeList unmodifiable(EdgeList list) {
        return build(list);
    }

    /** Stores value in a power-of-two ring buffer at index modulo its length. */
    public static void setAt(Object[] buffer, long index, Object value) {
        buffer[((int) index) & (buffer.length - 1)] = value;
    }

    /** The part after the last delimiter, or the whole text when there is none. */
    public static String R(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index == -1 ? text : text.substring(index + 1);
    }

    /** The part after the first delimiter, or the whole text when there is none. */
    public static String S(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index == -1 ? text : text.substring(index + delimiter.length());
    }

    public static String dropLast(String text) {
        return text.isEmpty() ? text : text.substring(0, text.length() - 1);
    }

    public static char lastChar(String text) {
        if (text.isEmpty()) {
            throw new java.util.NoSuchElementException("Char sequence is empty.");
        }
        return text.charAt(text.length() - 1);
    }

    /**
     * Index of c in text from startIndex; bit 1 of defaults starts at 0 (bit 2, ignoreCase, is
     * always the default false here).
     */
    public static int indexOf(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, (defaults & 2) != 0 ? 0 : startIndex);
    }

    public static boolean isBlank(String text) {
        return Strings.isBlank(text);
    }

    public static ClosedIntRange indices(String text) {
        return Strings.indices(text);
    }

    public static List toCharList(String text) {
        return Strings.chars(text);
    }

    public static List toList(String text) {
        return Strings.chars(text);
    }

    public static List asImmutable(String text) {
        return java.util.Collections.unmodifiableList(Strings.chars(text));
    }

    public static List split(String text, char[] delimiters) {
        return Strings.split(text, delimiters);
    }

    /** Splits at any of the delimiter strings (the first that matches at a position wins). */
    public static List split(String text, String[] delimiters) {
        ArrayList parts = new ArrayList();
        int start = 0;
        int i = 0;
        outer:
        while (i < text.length()) {
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    parts.add(text.substring(start, i));
                    i += delimiter.length();
                    start = i;
                    continue outer;
                }
            }
            i++;
        }
        parts.add(text.substring(start));
        return parts;
    }

    /** Sets the paint's alpha from a 0..1 fraction, rounded to 0..255; NaN leaves it unchanged. */
    public static void applyAlpha(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            float clamped = alpha < 0.0F ? 0.0F : Math.min(alpha, 1.0F);
            paint.setAlpha(Math.round(clamped * 255.0F));
        }
    }

    /** Color(argb): an ARGB long as a packed colour. */
    public static long colorOf(long argb) {
        return FloatMath.color(argb);
    }

    /** Canvas(modifier, onDraw): a content-free layout that draws onDraw behind (see Draw.canvas). */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }

    /** Canvas(modifier, onDraw): a content-free layout that draws onDraw behind (see Draw.canvas). */
    public static void box(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }

    /** The value a composition local (key) has in locals, or the local's default (ProviderBase.read). */
    public static Object read(LocalMap locals, Object key) {
        if (locals == null || locals instanceof PersistentMap) {
            return ProviderBase.read((PersistentMap) locals, key);
        }
        Object holder = locals.get(key);
        if (holder instanceof ValueProvider) {
            return ((ValueProvider) holder).provide(null);
        }
        return key instanceof ProviderBase ? ((ProviderBase) key).defaultValue() : null;
    }

    /**
     * Kotlin's CharSequence.indexOf(char, startIndex) (case-sensitive) with its defaults mask (bit 1: startIndex
     * 0): the first index of c from startIndex, or -1.
     */
    public static int E(CharSequence text, char c, int startIndex, int defaults) {
        int start = (defaults & 2) != 0 ? 0 : Math.max(startIndex, 0);
        for (int i = start; i < text.length(); i++) {
            if (text.charAt(i) == c) {
                return i;
            }
        }
        return -1;
    }
}
