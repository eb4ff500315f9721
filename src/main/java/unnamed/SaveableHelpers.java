package unnamed;

import java.util.Arrays;

/**
 * rememberSaveable: a value made by init (a no-argument function) and kept at this place of the
 * composition until one of inputs changes. Saveables and SaveableKit extend this class for the
 * names their callers use.
 */
public class SaveableHelpers {
    protected SaveableHelpers() {
    }

    private static final class Saved {
        final Object[] inputs;
        final Object value;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered instanceof Saved && Arrays.equals(((Saved) remembered).inputs, inputs)) {
            return ((Saved) remembered).value;
        }
        Saved saved = new Saved(inputs.clone(), Composer.call(init));
        composer.updateRememberedValue(saved);
        return saved.value;
    }

    /** The same with a saver for the value; the value is kept as it is. */
    public static MutableValue rememberSaveableWith(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return (MutableValue) rememberSaveable(inputs, init, composer, changed);
    }

    public static MutableValue rememberSaveableWithSaver(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return (MutableValue) rememberSaveable(inputs, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object remember(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }
}
