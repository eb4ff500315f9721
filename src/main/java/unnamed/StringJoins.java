package unnamed;

/** String joining steps (Kotlin's appendElement). */
public final class StringJoins {
    private StringJoins() {
    }

    public static String join(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /** Appends element through transform when given, else as text (a Character as one char). */
    public static void appendElement(StringBuilder builder, Object element, Object transform) {
        if (transform != null) {
            builder.append((CharSequence) CollectionUtils.apply1(transform, element));
        } else if (element == null || element instanceof CharSequence) {
            builder.append((CharSequence) element);
        } else if (element instanceof Character) {
            builder.append(((Character) element).charValue());
        } else {
            builder.append(element.toString());
        }
    }
}
