package unnamed;

import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Two classes under one name.
 * Built with a BoundsHolder: picks a less-than tutorial step's highlight from how far the board has
 * got through the step's checks (holder.indexOfMatch). Kind 0: the top-left square glows. Kind 1: the
 * square to try (14) glows, as a warning while it holds the clashing 1. Kinds 4 and 5 do the same for the
 * regions tutorial's squares: 4 the square to fill (BoardLink.FILL_CELL), 5 the square to try (BoardLink.TRY_CELL).
 * Built with a SequenceState: the key queue job of KeyPressHandler (launched when a press is accepted
 * while no sequence runs). It hands the presses queued meanwhile to the current key callback one a
 * frame, so each press acts on the board the previous one left; queued presses are dropped once the
 * board takes no keys (active false). When the queue is empty the sequence ends (started false).
 */
public final class SequenceAction extends SuspendLambdaBase implements qn0, BinaryFunction {
    public final BoundsHolder holder;
    public final byte kind;
    public final SequenceState sequence;
    public final MutableState active;
    public final MutableState callback;
    /** 1 while waiting for the next frame. */
    private int label;

    public SequenceAction(BoundsHolder holder, byte kind) {
        super(1);
        holder.getClass();
        this.holder = holder;
        this.kind = kind;
        this.sequence = null;
        this.active = null;
        this.callback = null;
    }

    public SequenceAction(SequenceState sequence, MutableState active, MutableState callback, Continuation completion) {
        super(2, completion);
        this.holder = null;
        this.kind = -1;
        this.sequence = sequence;
        this.active = active;
        this.callback = callback;
    }

    @Override
    public final Object i(Object state) {
        state.getClass();
        int match = this.holder.indexOfMatch(state);
        if (this.kind == 0) {
            return new BoardHighlight(SetsJVMKt.setOf(GridStep.CORNER), null, false, 6);
        }
        if (this.kind == 4) {
            return new BoardHighlight(SetsJVMKt.setOf(BoardLink.FILL_CELL), null, false, 6);
        }
        Set square = SetsJVMKt.setOf(this.kind == 5 ? BoardLink.TRY_CELL : GridStep.TRY_CELL);
        return new BoardHighlight(square, null, match == 1, 2);
    }

    @Override
    public Object f(Object scope, Object completion) {
        return ((SequenceAction) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SequenceAction(this.sequence, this.active, this.callback, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Throwable failure = SuspendLambdaBase.failureOf(result);
        if (failure != null) {
            this.sequence.started = false;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            } else if (failure instanceof Error) {
                throw (Error) failure;
            }
            throw new IllegalStateException(failure);
        }
        while (true) {
            if (this.label == 1) {
                this.label = 0;
                IntDeque buffer = this.sequence.buffer;
                if (buffer.isEmpty() || !((Boolean) this.active.getValue())) {
                    buffer.clear();
                    this.sequence.started = false;
                    return Unit.INSTANCE;
                }
                KeyEntry entry = (KeyEntry) buffer.removeFirst();
                Function3 onKey = (Function3) this.callback.getValue();
                onKey.invoke(new CellMask(entry.key), entry.shift, entry.repeat);
            }
            this.label = 1;
            Object frame = AnimationFrames.INSTANCE.awaitFrameNanos(this);
            if (frame == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return frame;
            }
        }
    }
}
