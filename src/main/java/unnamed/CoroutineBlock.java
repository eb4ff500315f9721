package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: the body of a scrollable state's scroll(priority, block) (CellGroupCalculator.run, run
 * inside coroutineScope): under the state's mutation lock the scroll-in-progress flag is set, the
 * block runs with the state's scroll scope as receiver, and the flag is cleared when the block ends,
 * normally or not. The priority is not used (the lock has one priority).
 */
public final class CoroutineBlock extends SuspendLambdaBase implements Function2 {
    public final Object owner;
    public final Object source;
    public final Object block;
    public final byte kind;
    private int label;

    public CoroutineBlock(Object owner, Object source, Object block, Continuation completion, byte kind) {
        super(2, completion);
        this.owner = owner;
        this.source = source;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CoroutineBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new CoroutineBlock(this.owner, this.source, this.block, completion, this.kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        if (this.kind != 6) {
            throw new IllegalStateException("CoroutineBlock: no body for kind " + this.kind);
        }
        switch (this.label) {
            case 0: {
                Ranges.throwOnFailure(result);
                this.label = 1;
                CellGroupCalculator state = (CellGroupCalculator) this.owner;
                Object outcome = ((StateMutex) state.marks).mutate(new ScrollBody(state, (Function2) this.block), this);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return outcome;
                }
                return Unit.INSTANCE;
            }
            case 1:
                Ranges.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    /** The mutation: flag on, the block with the scroll scope, flag off at its end. */
    private static final class ScrollBody implements Function1 {
        private final CellGroupCalculator state;
        private final Function2 block;

        ScrollBody(CellGroupCalculator state, Function2 block) {
            this.state = state;
            this.block = block;
        }

        @Override
        public Object invoke(Object continuation) {
            MutableState scrolling = (MutableState) this.state.state;
            scrolling.setValue(Boolean.TRUE);
            Object outcome;
            try {
                outcome = this.block.invoke(this.state.graph, new ClearOnEnd(scrolling, (Continuation) continuation));
            } catch (Throwable thrown) {
                scrolling.setValue(Boolean.FALSE);
                throw thrown;
            }
            if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                scrolling.setValue(Boolean.FALSE);
            }
            return outcome;
        }
    }

    /** Clears the flag when the suspended block resumes its caller. */
    private static final class ClearOnEnd implements Continuation {
        private final MutableState scrolling;
        private final Continuation next;

        ClearOnEnd(MutableState scrolling, Continuation next) {
            this.scrolling = scrolling;
            this.next = next;
        }

        @Override
        public CoroutineContext getContext() {
            return this.next.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.scrolling.setValue(Boolean.FALSE);
            this.next.resumeWith(result);
        }
    }
}
