/*
 * Keeps a flow's latest value in a remembered state for Compose. collectAsState takes two
 * remembered slots in order: first the state, then a Collector. The Collector starts collecting
 * when the composer remembers it and cancels its job when forgotten. observeKeys stores a
 * disposable effect in the same way, replacing it when any of three keys changes.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * collectAsState: a state holding the latest value of a flow, collected while the composable stays
 * in the composition (from initial until the first value arrives).
 */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static MutableValue collectAsState(Object flow, Object initial, Composer composer) {
        Object remembered = composer.rememberedValue();
        MutableValue state;
        // The state outlives flow changes. So initial is used only on the first composition, and a
        // new flow keeps showing the old value until it emits.
        if (remembered instanceof MutableValue) {
            state = (MutableValue) remembered;
        } else {
            state = MutableStates.mutableStateOf(initial);
            composer.updateRememberedValue(state);
        }
        boolean changed = composer.changed(flow);
        Object collector = composer.rememberedValue();
        // A new Collector is stored only on the first composition, when the slot is still empty,
        // or when a different flow arrives. Otherwise the running one is kept.
        if (changed || collector == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new Collector((Flow) flow, state, RuntimeHelpers.effectContext(composer)));
        }
        return state;
    }

    /** A disposable effect keyed on three values (see RuntimeHelpers.disposableEffect). */
    public static void observeKeys(Object key1, Object key2, Object key3, Object effect, Composer composer, int changed) {
        // The non-short-circuit | calls changed for all three keys. Each key is thus compared and
        // recorded even when an earlier one already changed.
        boolean keysChanged = composer.changed(key1) | composer.changed(key2) | composer.changed(key3);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == EmptyMarker.INSTANCE) {
            composer.updateRememberedValue(new RuntimeHelpers.DisposableEffect(effect));
        }
    }

    /** Collects flow into state while remembered. */
    static final class Collector implements RememberObserver {
        private final Flow flow;
        private final MutableValue state;
        private final CoroutineContext context;
        private Job job;

        Collector(Flow flow, MutableValue state, CoroutineContext context) {
            this.flow = flow;
            this.state = state;
            this.context = context;
        }

        @Override
        public void onRemembered() {
            final MutableValue target = this.state;
            kotlin.jvm.functions.Function2<Object, Continuation<? super kotlin.Unit>, Object> store = (value, continuation) -> {
                target.setValue(value);
                return kotlin.Unit.INSTANCE;
            };
            // Each emitted value is written to the state from a scope built on the effect context.
            // The Job is kept so onForgotten can cancel it.
            this.job = FlowKt.launchIn(FlowKt.onEach(this.flow, store), CoroutineScopeKt.CoroutineScope(this.context));
        }

        @Override
        public void onForgotten() {
            if (this.job != null) {
                this.job.cancel(null);
                // Clearing the job makes a repeated forget do nothing.
                this.job = null;
            }
        }
    }
}
