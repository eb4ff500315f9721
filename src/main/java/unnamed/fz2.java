package unnamed;

/**
 * A compiled suspend lambda under its short-letter name (p = create, r = invokeSuspend); see
 * SuspendLambdaBase.
 */
public abstract class fz2 extends SuspendLambdaBase {

    public fz2(int arity, dy completion) {
        super(arity, completion);
    }
}
