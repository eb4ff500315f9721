/*
 * Runs a sequence-builder coroutine as a pull iterator. hasNext resumes the stored continuation
 * until the block yields a value, yields a non-empty iterator, or finishes. yield and yieldAll
 * record what to hand out, keep the block's continuation in nextStep and suspend it; when the
 * block body completes, resumeWith marks the iterator DONE. next only takes what hasNext prepared,
 * calling hasNext itself when nothing is ready.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;

/**
 * The iterator of a sequence builder (kotlin's sequence { } / iterator { }): the block runs lazily,
 * up to each yield, as hasNext asks for the next value. The block gets this iterator as its
 * receiver, so the generators' casts to YieldScope / ChainIterator / SequenceYielder hold.
 */
public class SequenceYielder extends ChainIterator implements Iterator<Object>, Continuation<Unit>, hp2 {
    /**
     * NOT_READY means nothing is buffered and the block must run. MANY_NOT_READY means a yieldAll
     * iterator is in progress and its next element is not yet checked.
     */
    private static final int NOT_READY = 0;
    private static final int MANY_NOT_READY = 1;
    /**
     * In MANY_READY an element waits in nextIterator, and in READY one waits in nextValue.
     */
    private static final int MANY_READY = 2;
    private static final int READY = 3;
    /**
     * DONE is set after the block returns. FAILED holds while the block runs and stays if the
     * block throws.
     */
    private static final int DONE = 4;
    private static final int FAILED = 5;

    private int state;
    private Object nextValue;
    private Iterator<?> nextIterator;
    /**
     * The continuation to resume so the block runs further; it is null while the block is running.
     */
    public Continuation<Unit> nextStep;

    /** An iterator running block (a suspend (SequenceScope) -> Unit, compiled) on demand. */
    @SuppressWarnings("unchecked")
    public static SequenceYielder iteratorOf(Function2 block) {
        SequenceYielder iterator = new SequenceYielder();
        // The iterator is both the block's receiver and its completion, so the block's yields come
        // back here and its end arrives in resumeWith.
        iterator.nextStep = IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator);
        return iterator;
    }

    /** A sequence whose every iteration runs block afresh. */
    public static Sequence<Object> sequenceOf(Function2 block) {
        // Each iteration calls iteratorOf again, so the block restarts from its beginning.
        return () -> iteratorOf(block);
    }

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case NOT_READY:
                    break;
                case MANY_NOT_READY:
                    // Stepping through a yieldAll iterator needs no resume of the block until that
                    // iterator runs out.
                    if (nextIterator.hasNext()) {
                        state = MANY_READY;
                        return true;
                    }
                    // Once it is exhausted the reference is dropped and the block is resumed after
                    // its yieldAll.
                    nextIterator = null;
                    break;
                case DONE:
                    return false;
                case READY:
                case MANY_READY:
                    return true;
                default:
                    throw exceptionalState();
            }
            // Run the block up to its next yield (or its end); a failure leaves the state FAILED.
            state = FAILED;
            Continuation<Unit> step = nextStep;
            nextStep = null;
            // This returns when the block suspends in yield or yieldAll, or completes through
            // resumeWith. If the block throws, the exception passes out of hasNext, the state
            // stays FAILED, and later calls get "Iterator has failed."
            step.resumeWith(Unit.INSTANCE);
        }
    }

    @Override
    public Object next() {
        switch (state) {
            case NOT_READY:
            case MANY_NOT_READY:
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                // After hasNext returns true the state is READY or MANY_READY, so this call
                // returns the element.
                return next();
            case MANY_READY:
                // Going back to MANY_NOT_READY makes the following hasNext check nextIterator
                // again before resuming the block.
                state = MANY_NOT_READY;
                return nextIterator.next();
            case READY:
                state = NOT_READY;
                Object result = nextValue;
                // Clearing nextValue drops the iterator's reference to the element it just handed
                // out.
                nextValue = null;
                return result;
            default:
                throw exceptionalState();
        }
    }

    private RuntimeException exceptionalState() {
        if (state == DONE) {
            return new NoSuchElementException();
        }
        if (state == FAILED) {
            return new IllegalStateException("Iterator has failed.");
        }
        return new IllegalStateException("Unexpected state of the iterator: " + state);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object yield(Object value, Continuation<? super Unit> continuation) {
        nextValue = value;
        // The value and state are set before suspending, so hasNext sees READY when the resume
        // returns to it.
        state = READY;
        nextStep = (Continuation<Unit>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object yieldAll(Iterator<?> iterator, Continuation<? super Unit> continuation) {
        // An empty iterator adds nothing, so returning Unit lets the block continue without
        // suspending.
        if (!iterator.hasNext()) {
            return Unit.INSTANCE;
        }
        nextIterator = iterator;
        // MANY_READY because hasNext was just seen true; next can take the first element directly.
        state = MANY_READY;
        nextStep = (Continuation<Unit>) continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public void resumeWith(Object result) {
        // A block that threw rethrows here before state becomes DONE, so the state stays FAILED.
        ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        // With the empty context, the block runs on whichever thread calls hasNext.
        return EmptyCoroutineContext.INSTANCE;
    }
}
