package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * produceState under another name: a remembered state (the initial value at first) that a suspend
 * producer fills, run in a LaunchedEffect and started again when a key changes. The producer is
 * called as producer(state, continuation) through Composer.call.
 */
public final class StateProducers {
    private StateProducers() {
    }

    public static MutableValue produce(Object key, Object producer, Composer composer, int changed) {
        return produceKeyed(null, key, null, producer, composer);
    }

    public static MutableValue produceKeyed(Object initialValue, Object key1, Object key2, final Object producer, Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerMarkers.EMPTY) {
            holder = MutableStates.mutableStateOf(initialValue);
            composer.updateRememberedValue(holder);
        }
        final MutableValue state = (MutableValue) holder;
        Function2 effect = new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return Composer.call(producer, state, continuation);
            }
        };
        RuntimeHelpers.launchEffect(effect, composer, key1, key2);
        return state;
    }
}
