package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** produceState: a state (null at first) that a suspend producer fills, started again when the key changes. */
public final class ProduceHelpers {
    private ProduceHelpers() {
    }

    /**
     * producer(state, continuation) runs in a LaunchedEffect keyed by key, with the remembered state as its
     * receiver; changed is the caller's flags for the key (unused: the effect compares the key itself).
     */
    public static StateValue produceState(Object key, Func2 producer, Composer composer, int changed) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerMarkers.EMPTY) {
            holder = MutableStates.mutableStateOf(null);
            composer.updateRememberedValue(holder);
        }
        final MutableValue state = (MutableValue) holder;
        Function2 effect = new Function2() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                return producer.invoke(state, (Continuation) continuation);
            }
        };
        RuntimeHelpers.launchEffect(effect, composer, key);
        return state;
    }
}
