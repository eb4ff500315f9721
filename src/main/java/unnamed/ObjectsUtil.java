package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Null-safe equality and comparison helpers, and the throws Kotlin emits for unsupported or unset members. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    /** A boxed value against an int: equal only when it is an Integer holding that int (a remembered hash, say). */
    public static boolean areEqual(Object first, int second) {
        return first instanceof Integer && ((Integer) first).intValue() == second;
    }

    public static boolean valueEquals(Object first, int second) {
        return areEqual(first, second);
    }

    public static boolean hashEquals(Object first, int second) {
        return areEqual(first, second);
    }

    public static boolean equal(Object first, int second) {
        return areEqual(first, second);
    }

    public static boolean equalsInt(Object first, int second) {
        return areEqual(first, second);
    }

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compareInt(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static int compareLong(long a, long b) {
        return Long.compare(a, b);
    }

    /** Appends value to target with at least two digits, zero-padded on the left. */
    public static void appendPadded(StringBuilder receiver, StringBuilder target, int value) {
        if (value >= 0 && value < 10) {
            target.append('0');
        }
        target.append(value);
    }

    public static RuntimeException unsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public static RuntimeException throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException(
                "lateinit property " + propertyName + " has not been initialized");
    }

    /** Kotlin's error(message): throws IllegalStateException. */
    public static RuntimeException fail(String message) {
        throw new IllegalStateException(message);
    }
}
