package unnamed;

/**
 * The work ResumeLambda runs once: run(continuation) gives the result, or COROUTINE_SUSPENDED and
 * later resumes the continuation with it. The continuation is typed dy so Kotlin callers pass
 * their state machine (a Continuation-typed last parameter would read as a suspend function).
 */
public interface LineSegmentWorker {
    Object run(dy continuation);
}
