package unnamed;

import java.util.Collections;
import java.util.List;

/** Another name of the list helpers (see ListUtils2), with a few string ones of its own. */
public final class ListFactory extends ListUtils2 {
    /** The rectangle shape (RectangleShape) under the names the screens read here. */
    public static final RectShape rectangleShape = RectShape.INSTANCE;
    public static final RectShape DEFAULT_SHAPE = RectShape.INSTANCE;

    public static final Object[] EMPTY_ARRAY = new Object[0];

    private ListFactory() {
    }

    public static ListBuilder newBuilder() {
        return new ListBuilder();
    }

    /** A read-only copy of items as a built list (SetsGame's deck and set triples). */
    public static CollectionBuilder copyOf(java.util.Collection<?> items) {
        CollectionBuilder copy = new CollectionBuilder();
        copy.addAll(items);
        copy.build();
        return copy;
    }

    /** A new list for a builder to fill. */
    public static CollectionBuilder mutable() {
        return new CollectionBuilder();
    }

    /** A one-element list (of the list itself when given a list). */
    public static List single(List item) {
        return Collections.singletonList(item);
    }

    /** The text padded at the start with '0' to length characters. */
    public static String L(String text, int length) {
        if (length < 0) {
            throw new IllegalArgumentException("Desired length " + length + " is less than zero.");
        }
        StringBuilder builder = new StringBuilder(length);
        for (int i = text.length(); i < length; i++) {
            builder.append('0');
        }
        return builder.append(text).toString();
    }

    public static List charsOf(String text) {
        return Strings.chars(text);
    }

    public static List createList(String text) {
        return Strings.chars(text);
    }

    public static boolean contains(String text, char c) {
        return text.indexOf(c) >= 0;
    }

    public static ClosedIntRange indices(String text) {
        return Strings.indices(text);
    }

    public static ClosedIntRange indicesOf(String text) {
        return Strings.indices(text);
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }

    public static String removeLast(String text) {
        return ListUtils.dropLast(text);
    }

    public static String substringFrom(String text, int start) {
        return text.substring(start);
    }

    public static List split(String text, String[] delimiters) {
        return ListUtils.split(text, delimiters);
    }

    /** The characters of text as a list (Kotlin's String.toList()). */
    public static java.util.List cellIndices(String text) {
        java.util.ArrayList chars = new java.util.ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            chars.add(Character.valueOf(text.charAt(i)));
        }
        return chars;
    }

    /** Canvas(modifier, onDraw): a content-free layout that draws onDraw behind (see Draw.canvas). */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }

    /** Canvas(modifier, onDraw): a content-free layout that draws onDraw behind (see Draw.canvas). */
    public static void drawCanvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }

    /** Canvas(modifier, onDraw) under the name its restart block (ParamsFunction kind 1) calls (see Draw.canvas). */
    public static void content(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
    /** AlertDialog (see AlertDialogs.alertDialog). */
    public static void alertDialog(Object onDismissRequest, Object confirmButton, Object modifier, Object dismissButton,
            Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        AlertDialogs.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor,
                iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
