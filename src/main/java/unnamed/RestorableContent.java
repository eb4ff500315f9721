/*
 * Composable wrapper that gives keyed content its own saved-value provider: on first composition
 * for a key it checks the key can be saved, builds a provider over that key's map from
 * savedValues, and remembers it. Each composition then exposes the provider through two local
 * providers around the callback and runs a remembered side effect bound to this object, the key
 * and the provider.
 */
package unnamed;

import java.util.Map;

public final class RestorableContent implements ContentInvoker {
    public static final Assignment SAVER;
    public SaveableRegistry registry;
    public final Map savedValues;
    public final CacheKeyState valueHolder;
    public final ActionDispatcher canSave;

    static {
        ValueDispatcher valueDispatcher = new ValueDispatcher((byte) 17);
        ValueCodec valueCodec = new ValueCodec((byte) 8);
        SAVER = new Assignment(valueDispatcher, valueCodec);
    }

    public RestorableContent(Map savedValues) {
        this.savedValues = savedValues;
        long[] emptyGroup = ControlSizes.EMPTY;
        this.valueHolder = new CacheKeyState();
        // Key predicate bound to this instance; the same predicate is handed to each provider.
        this.canSave = new ActionDispatcher(this, (byte) 4);
    }

    @Override
    public final void invoke(Object obj, Callback callback, Composer composer, int changed) {
        composer.startRestartGroup(533563200);
        int dirty;
        // Dirty bits use two-bit slots: key 4 or 2, callback 32 or 16, this 256 or 128; each is
        // compared only when the caller left its slot clear.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(obj) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            composer.recordUsed(obj);
            Object value = composer.rememberedValue();
            EmptyMarker empty = Empty.VALUE;
            if (value == empty) {
                // Reject keys that cannot be saved before anything is remembered for them.
                ActionDispatcher actionDispatcher = canSave;
                // An unsupported key reports an error and returns without remembering a provider,
                // so the check runs again on the next composition.
                if (!((Boolean) actionDispatcher.invoke(obj)).booleanValue()) {
                    Errors.report(Strings.format("Type of the key ", obj, " is not supported. On Android you can only use types which can be stored inside the Bundle."));
                    return;
                }
                // A key with nothing saved yields a null map, and the provider starts from that.
                Map map = (Map) savedValues.get(obj);
                WrappedValueFactory bundleFactory = PuzzleDefaults.defaults;
                SavedValueProvider savedValueProvider = new SavedValueProvider(map, actionDispatcher);
                RequestHolder requestHolder = new RequestHolder(savedValueProvider);
                composer.updateRememberedValue(requestHolder);
                value = requestHolder;
            }
            RequestHolder requestHolder2 = (RequestHolder) value;
            ProvidedValue provide = SaveableHelpers.LOCAL_REGISTRY.createRequest(requestHolder2);
            ProvidedValue provide2 = SavedStateDefaults.defaults.createRequest(requestHolder2);
            // 8 is OR'd with the callback's own slot bits taken from dirty by mask 0x70.
            LocalProviders.provide(new ProvidedValue[]{provide, provide2}, callback, composer, 8 | dirty & 0x70);
            boolean changed2 = composer.changedInstance(this);
            boolean changed3 = composer.changedInstance(obj);
            boolean changed4 = composer.changedInstance(requestHolder2);
            Object value2 = composer.rememberedValue();
            // The side-effect block is rebuilt when this object, the key or the provider changes,
            // and is run with Unit as its key.
            if (changed2 || changed3 || changed4 || value2 == empty) {
                value2 = new StateDispatcher(this, obj, requestHolder2, (byte) 27);
                composer.updateRememberedValue(value2);
            }
            SuspendFunction1 suspendFunction1 = (SuspendFunction1) value2;
            ListUtils2.sideEffect(Unit.INSTANCE, suspendFunction1, composer);
            if (composer.inserting && composer.reader.groupIndex == composer.pendingIndex) {
                composer.pendingIndex = -1;
                composer.inserting = false;
            }
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdater endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchLambda2(this, obj, callback, changed, (byte) 11);
        }
    }
}
