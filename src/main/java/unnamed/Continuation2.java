package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The state machine of a suspend function, resumed through kotlinx.coroutines like any compiled one.
 * It is also an ey (the other name of the frames): r runs invokeSuspend.
 */
public abstract class Continuation2 extends ey {

    public Continuation2(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final Object r(Object result) {
        return invokeSuspend(result);
    }
}
