package unnamed;

/**
 * Two-argument lambdas chosen by kind:
 * 19 and 20 fold coroutine context elements into one context (result + element); no element of this app copies
 * itself for a child coroutine, so each is added as it is;
 * 21 tells whether a context holds an element that copies itself for a child: the answer so far, since none does;
 * 23 saves a route for a saveable state as its key string (see ComposeUtils2.routeKey).
 */
public final class ContextLambdas implements Func2, Function2 {
    public final byte kind;

    public ContextLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object f(Object p1, Object p2) {
        return invoke(p1, p2);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 19:
            case 20:
                return ((CoroutineCtx) p1).plus((CoroutineCtx) p2);
            case 21:
                return p1;
            case 23:
                return ComposeUtils2.routeKey((Route) p2);
            default:
                throw new IllegalStateException("No lambda of kind " + kind);
        }
    }
}
