package unnamed;

/**
 * Continuation for a suspended LocaleRepository.load call. Resuming stores the result, sets the
 * sign bit of label to mark a resumed call, and reenters load with itself.
 */
public final class ResumeContinuation2 extends ContinuationImpl {
    public ResumeLambda owner;
    public Object result;
    public int label;
    public final LocaleRepository repository;

    public ResumeContinuation2(LocaleRepository localeRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = localeRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.load(null, this);
    }
}
