package unnamed;

/**
 * A suspend effect an overlay runs while its content is composed (LaunchActionCoroutine): execute runs it in the
 * given coroutine frame and returns its result or COROUTINE_SUSPENDED. The frame is typed as the compiled lambda so
 * that Kotlin callers see a plain function and pass their own frame.
 */
public interface OverlayEffect {
    Object execute(SuspendLambdaBase frame);
}
