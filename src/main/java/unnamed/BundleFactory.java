package unnamed;

import android.os.Bundle;

import java.io.Serializable;

import kotlin.coroutines.CoroutineContext;

/**
 * Static helpers under one name: coroutine context element defaults (plus, get, minusKey), bundles
 * from key/value pairs, blend mode names; composition local providing is inherited from
 * LocalProviders.
 */
public class BundleFactory extends LocalProviders {
    protected BundleFactory() {
    }

    /** Icon button contents of IconContentLambda kinds 0/1 (built nowhere). GUESS: confirm (check) and back. */
    public static final Callback primaryIcon = new IconSlot(GameIcons.checkIcon(), "Done");
    public static final Callback secondaryIcon = new IconSlot(GameIcons.backIcon(), "Back");

    /**
     * context added to element: entries of context replace those with the same key, and the
     * continuation interceptor stays last.
     */
    @SuppressWarnings("unchecked")
    public static <T> T plus(Object element, Object context) {
        CoroutineContext left = (CoroutineContext) element;
        CoroutineContext right = (CoroutineContext) context;
        if (left instanceof CoroutineContext.Element) {
            return (T) CoroutineContext.Element.DefaultImpls.plus((CoroutineContext.Element) left, right);
        }
        return (T) CoroutineContext.DefaultImpls.plus(left, right);
    }

    public static <T> T combine(Object element, Object context) {
        return plus(element, context);
    }

    /**
     * The element itself when its key is key, else null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object element, Object key) {
        return (T) CoroutineContext.Element.DefaultImpls.get((CoroutineContext.Element) element, (CoroutineContext.Key) key);
    }

    /**
     * The empty context when the element's key is key, else the element.
     */
    @SuppressWarnings("unchecked")
    public static <T> T minusKey(Object element, Object key) {
        return (T) CoroutineContext.Element.DefaultImpls.minusKey((CoroutineContext.Element) element, (CoroutineContext.Key) key);
    }

    /**
     * A bundle holding each pair's second under its first (a String).
     */
    public static Bundle bundleOf(Object[] pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (Object pair : pairs) {
            Object first;
            Object second;
            if (pair instanceof kotlin.Pair) {
                first = ((kotlin.Pair) pair).getFirst();
                second = ((kotlin.Pair) pair).getSecond();
            } else {
                first = JsonFormat.invoke(pair, new String[]{"getFirst"});
                second = JsonFormat.invoke(pair, new String[]{"getSecond"});
            }
            put(bundle, (String) first, second);
        }
        return bundle;
    }

    public static Bundle create(Object[] pairs) {
        return bundleOf(pairs);
    }

    public static void put(Bundle bundle, String key, Object value) {
        if (value == null) {
            bundle.putString(key, null);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof CharSequence) {
            bundle.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Bundle) {
            bundle.putBundle(key, (Bundle) value);
        } else if (value instanceof android.os.Parcelable) {
            bundle.putParcelable(key, (android.os.Parcelable) value);
        } else if (value instanceof int[]) {
            bundle.putIntArray(key, (int[]) value);
        } else if (value instanceof long[]) {
            bundle.putLongArray(key, (long[]) value);
        } else if (value instanceof String[]) {
            bundle.putStringArray(key, (String[]) value);
        } else if (value instanceof Serializable) {
            bundle.putSerializable(key, (Serializable) value);
        } else {
            throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
        }
    }

    /**
     * A recorded completion ("puzzleId|DIFFICULTY|date") as an entry, or null when it doesn't parse.
     */
    public static DaybookEntry parse(String text) {
        return DaybookEntry.parse(text);
    }

    private static final String[] BLEND_MODES = {"Clear", "Src", "Dst", "SrcOver", "DstOver", "SrcIn", "DstIn", "SrcOut", "DstOut",
            "SrcAtop", "DstAtop", "Xor", "Plus", "Modulate", "Screen", "Overlay", "Darken", "Lighten", "ColorDodge", "ColorBurn",
            "HardLight", "Softlight", "Difference", "Exclusion", "Multiply", "Hue", "Saturation", "Color", "Luminosity"};

    /**
     * The name of a blend mode (0 Clear ... 28 Luminosity).
     */
    public static String blendModeName(int mode) {
        return mode >= 0 && mode < BLEND_MODES.length ? BLEND_MODES[mode] : "Unknown";
    }
}
