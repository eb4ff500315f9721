/*
 * Continuation frame that stores the resumed result and hands itself back to its Resolver, with
 * label, lookup and state kept as mutable fields beside it.
 */
package unnamed;

public final class DeferredContinuation extends BaseContinuation {

    public int label;

    public final Resolver resolver;

    public Lookup lookup;

    public State state;

    public Object value;


    public DeferredContinuation(Resolver resolver, BaseContinuation completion) {
        super(completion);
        this.resolver = resolver;
    }


    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit marks the resume while the low 31 bits of label stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.resolver.resolve(this);
    }
}
