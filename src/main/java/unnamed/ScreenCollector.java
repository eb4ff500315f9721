package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A produced state's run (kind 4, Home's labels): the producer task (a suspend function of the
 * state it fills) runs with the state as its receiver, like produceState's effect. The
 * continuation argument of the constructor is the compiled lambda's completion (none here).
 */
public final class ScreenCollector implements Function2 {
    public final Object producer;
    public final MutableState state;
    public final Continuation completion;
    public final byte kind;

    public ScreenCollector(Object producer, MutableState state, Continuation completion, byte kind) {
        this.producer = producer;
        this.state = state;
        this.completion = completion;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Any kind: the producer fills the state; its result (or COROUTINE_SUSPENDED) is the run's.
        return ((Function2) this.producer).invoke(this.state, continuation);
    }
}
