package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function under its short-letter name: o is its invokeSuspend.
 * It is resumed through kotlin.coroutines like compiled code.
 */
public abstract class eo extends kotlin.coroutines.jvm.internal.ContinuationImpl implements co {

    public eo(Continuation completion) {
        super(completion);
    }

    public abstract Object o(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return o(result);
    }
}
