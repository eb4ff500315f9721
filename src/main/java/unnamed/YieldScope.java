package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * The receiver of a sequence builder block (kotlin's SequenceScope) with the compiled-form yields
 * the .kt generators call: continuation first, then the value.
 */
public abstract class YieldScope extends SequenceScope<Object> {

    /** yield(value) in compiled form; returns the suspension marker. */
    public Object yieldValue(Continuation continuation, Object value) {
        return this.yield(value, continuation);
    }

    /** yieldAll(iterator) in compiled form: the marker when something was yielded, else Unit. */
    public Object yieldAllFrom(Continuation continuation, java.util.Iterator iterator) {
        return this.yieldAll(iterator, continuation);
    }

    /** The same yield under the name some generators use. */
    public Object yield(Continuation continuation, Object value) {
        return this.yield(value, continuation);
    }
}
