package unnamed;

public class ExceptionHandlerJob extends CoroutineBase {
    @Override
    public final boolean onException(Throwable th) {
        ExceptionReporting.handleCoroutineException(this.context, th);
        return true;
    }

    public ExceptionHandlerJob(ExecutionContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
