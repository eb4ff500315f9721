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

    /** Powers of ten 10^0..10^9 (Instant's nanosecond formatting). */
    public static final int[] DIVISORS = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};

    // Arrangements the screens read here (Arrangement.Top, Center, Start), as the layout part's values.
    public static final AlignmentValue top = AlignmentValue.Top;
    public static final AlignmentValue ARRANGE_TOP = AlignmentValue.Top;
    public static final AlignmentValue center = AlignmentValue.Center;
    public static final AlignmentValue start = AlignmentValue.Start;

    /** tween(durationMillis, easing) with Kotlin's default-argument mask (see TweenSpecFactory.tween). */
    public static TweenSpec tween(int durationMillis, Object easing, int defaults) {
        return TweenSpecFactory.tween(durationMillis, defaults, easing);
    }

    /** Font(resId, weight): a font resource of the given weight, normal style. */
    public static FontEntry fontOf(int resId, FontWeight weight) {
        return new FontEntry(resId, weight);
    }

    /** bundleOf(pairs): each key (a String) with its value put under the value's type. */
    public static android.os.Bundle toBundle(Pair[] pairs) {
        android.os.Bundle bundle = new android.os.Bundle(pairs.length);
        for (Pair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, (Byte) value);
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Short) {
                bundle.putShort(key, (Short) value);
            } else if (value instanceof android.os.Bundle) {
                bundle.putBundle(key, (android.os.Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof android.os.Parcelable) {
                bundle.putParcelable(key, (android.os.Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof java.io.Serializable) {
                bundle.putSerializable(key, (java.io.Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }

    /** infiniteRepeatable(animation, repeatMode) with Kotlin's default-argument mask (see TweenSpecFactory). */
    public static RepeatableSpec infiniteRepeatable(AnimationSpec animation, RepeatMode repeatMode, int defaults) {
        return TweenSpecFactory.infiniteRepeatable(animation, repeatMode, defaults);
    }

    /** A layer's density until its owner gives one: density 1 and font scale 1 (Compose's DefaultDensity). */
    public static final Dimens DEFAULT_DIMENS = new Dimens() {
        @Override
        public float getDensity() {
            return 1.0f;
        }

        @Override
        public float getFontScale() {
            return 1.0f;
        }
    };

    public static Dimens defaultDimens() {
        return DEFAULT_DIMENS;
    }

    /** The grid modifier with the cell at index (row-major, columns x rows) outlined in color; a null index leaves it as it is. */
    public static Modifier withGridBorder(Modifier modifier, Integer index, int columns, int rows, long color) {
        if (index == null) {
            return modifier;
        }
        return ModifierOps.drawWithContent(modifier, new SelectionHandler(0.0f, columns, rows, color, index));
    }

    /**
     * infiniteRepeatable(animation, repeatMode) with Kotlin's default-argument mask: bit 2 (value 2)
     * leaves the mode at Restart; bit 4 (the start offset) changes nothing, the spec starts at 0.
     */
    public static RepeatSpec repeatable(DurationSpec animation, RepeatMode repeatMode, int defaults) {
        return new RepeatSpec(animation, (defaults & 2) != 0 ? RepeatMode.Restart : repeatMode);
    }
    /**
     * Modifier.thenIf(enabled) { block } (KingsPuzzle's board input): the composable block (a Modifier.() -> Modifier)
     * applied to modifier when enabled, modifier unchanged otherwise.
     */
    public static Modifier4 clickable(Object modifier, boolean enabled, ComposableFunction3 block, Object composer,
            int changed, int defaults) {
        if (!enabled) {
            return Modifier4.wrap(modifier);
        }
        return Modifier4.wrap(block.invoke(modifier, composer, changed & 0xe));
    }
}
