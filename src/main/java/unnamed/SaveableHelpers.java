package unnamed;

import java.util.Arrays;

/**
 * rememberSaveable: a value made by init (a no-argument function) and kept at this place of the
 * composition until one of inputs changes. Where a saveable registry is provided (LOCAL_REGISTRY: a
 * saveable-state holder provides one per key of its content), the value is registered under this
 * place's key (the compound key hash) while it is composed, and a value the registry restored for
 * that key is taken instead of calling init - so state survives the content leaving and coming back.
 * Values are kept as they are (the holders here keep them in memory; the root registry, RootSavedState, writes the
 * Bundle-storable ones into the activity's saved state), or in their saver's form. Saveables and SaveableKit
 * extend this class for the names their callers use.
 */
public class SaveableHelpers {
    protected SaveableHelpers() {
    }

    /** The saveable registry of the content here (a SaveableRegistry), none by default. */
    public static final LocalKey LOCAL_REGISTRY = LocalKey.withDefault("LocalSaveableStateRegistry", null);

    /** The remembered value; registered with the registry under key while it is remembered. */
    private static final class Saved implements RememberObserver {
        final Object[] inputs;
        final Object value;
        /** The state's saver (rememberSaveableWith): the registry gets the saved form of the state's value. */
        StateSaver saver;
        private SaveableRegistry registry;
        private String key;
        private AppInitializer entry;
        private boolean remembered;

        Saved(Object[] inputs, Object value) {
            this.inputs = inputs;
            this.value = value;
        }

        /** Keeps the registration in step with the registry and key of this pass. */
        void update(SaveableRegistry registry, String key) {
            if (registry != this.registry || !key.equals(this.key)) {
                unregister();
                this.registry = registry;
                this.key = key;
                if (this.remembered) {
                    register();
                }
            }
        }

        private void register() {
            if (this.registry != null && this.entry == null) {
                final Object saved = this.value;
                final StateSaver saver = this.saver;
                this.entry = this.registry.register(this.key, new Supplier() {
                    @Override
                    public Object invoke() {
                        if (saver != null && saved instanceof MutableValue) {
                            // An empty state (no route yet) is kept empty: the saver takes values only.
                            Object current = ((MutableValue) saved).getValue();
                            return new SaverValue(current != null ? saver.save(null, current) : null);
                        }
                        return saved;
                    }
                });
            }
        }

        private void unregister() {
            if (this.entry != null) {
                this.entry.unregister();
                this.entry = null;
            }
        }

        @Override
        public void onRemembered() {
            this.remembered = true;
            register();
        }

        @Override
        public void onForgotten() {
            this.remembered = false;
            unregister();
        }

        @Override
        public void onAbandoned() {
            this.remembered = false;
        }
    }

    public static Object rememberSaveable(Object[] inputs, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, null, composer);
    }

    /**
     * A value saved through a state saver: the saver's form of the state's value (a route's key); restored as a new
     * state of the value the saver gives back.
     */
    public static final class SaverValue implements java.io.Serializable {
        public final Object saved;

        SaverValue(Object saved) {
            this.saved = saved;
        }
    }

    static Object rememberSaveable(Object[] inputs, Object init, StateSaver saver, Composer composer) {
        Object local = composer.consume(LOCAL_REGISTRY);
        SaveableRegistry registry = local instanceof SaveableRegistry ? (SaveableRegistry) local : null;
        String key = Long.toString(composer.compoundKeyHash, 36);
        Object remembered = composer.rememberedValue();
        Saved saved;
        if (remembered instanceof Saved && Arrays.equals(((Saved) remembered).inputs, inputs)) {
            saved = (Saved) remembered;
        } else {
            Object restored = registry != null ? registry.takeRestored(key) : null;
            if (restored instanceof SaverValue) {
                Object form = ((SaverValue) restored).saved;
                restored = saver != null ? MutableStates.mutableStateOf(form != null ? saver.restore(form) : null) : null;
            }
            saved = new Saved(inputs.clone(), restored != null ? restored : Composer.call(init));
            saved.saver = saver;
            composer.updateRememberedValue(saved);
        }
        saved.update(registry, key);
        return saved.value;
    }

    /** The same with a saver for the state's value: the registry keeps the saver's form (a StateSaver's). */
    public static MutableValue rememberSaveableWith(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return (MutableValue) rememberSaveable(inputs, init, saver instanceof StateSaver ? (StateSaver) saver : null, composer);
    }

    public static MutableValue rememberSaveableWithSaver(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        // An Assignment (save, restore) saves as a StateSaver; its save takes a holder (HintContext) as scope.
        if (saver instanceof Assignment) {
            final Assignment codec = (Assignment) saver;
            saver = new StateSaver((kotlin.jvm.functions.Function2) (scope, value) -> codec.save(
                    new HintContext(null, null, null, value, inputs), value), codec.restore);
        }
        return rememberSaveableWith(inputs, saver, init, composer, changed);
    }

    public static Object rememberSaved(Object[] inputs, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }

    public static Object remember(Object[] inputs, Object saver, Object init, Composer composer, int changed) {
        return rememberSaveable(inputs, init, composer, changed);
    }
}
