/*
 * Two coroutine bodies share this class, chosen by label. Label 0, from the Session constructor,
 * launches two child coroutines in a scope; label 1, from the Coordinator constructor, runs
 * CoordinatorUtils.run over three state flows. invoke builds a fresh instance through create and
 * runs its invokeSuspend, so each call starts from the captured values.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendLambdaTask extends SuspendLambda implements BiFunction {
    public final byte label;
    public final Object scope;
    public final Object onFirst;
    public final Object onSecond;
    public final Object onThird;
    /**
     * For label 0 this holds the scope set by create; for label 1 it holds the value given to the
     * constructor.
     */
    public Object result;

    public SuspendLambdaTask(Coordinator coordinator, Object obj, MutableStateFlow mutableStateFlow, MutableStateFlow mutableStateFlow2, MutableStateFlow mutableStateFlow3, Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 1;
        this.scope = coordinator;
        this.result = obj;
        this.onFirst = mutableStateFlow;
        this.onSecond = mutableStateFlow2;
        this.onThird = mutableStateFlow3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 0:
                // Label 0 returns whatever invokeSuspend returns; other labels return Unit.
                return ((SuspendLambdaTask) create((Continuation) obj2, (ActiveScope) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                ((SuspendLambdaTask) create((Continuation) obj2, (ActiveScope) obj)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.label;
        Object obj2 = this.onThird;
        Object obj3 = this.onSecond;
        Object obj4 = this.onFirst;
        Object obj5 = this.scope;
        switch (b) {
            case 0:
                SuspendLambdaTask suspendLambdaTask = new SuspendLambdaTask((Session) obj5, (LayoutNode) obj4, (Resolver) obj3, (Handler) obj2, continuation);
                // The scope argument is stored in result for invokeSuspend to read.
                suspendLambdaTask.result = obj;
                return suspendLambdaTask;
            default:
                // The obj argument is ignored here; the new instance keeps this instance's result.
                return new SuspendLambdaTask((Coordinator) obj5, this.result, (MutableStateFlow) obj4, (MutableStateFlow) obj3, (MutableStateFlow) obj2, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.label;
        Object obj2 = this.onThird;
        Object obj3 = this.onSecond;
        Object obj4 = this.onFirst;
        Object obj5 = this.scope;
        switch (b) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // result holds the scope only on an instance made by create, so this branch
                // expects one.
                ActiveScope activeScope = (ActiveScope) this.result;
                Session session = (Session) obj5;
                // The first child gets the session, layout node and resolver, and the second gets
                // the session and handler; the second launch's result is returned.
                Colors.launch(activeScope, null, new StartTask(session, (LayoutNode) obj4, (Resolver) obj3, (Continuation) null, (byte) 1), 3);
                return Colors.launch(activeScope, null, new CoroutineBlock(session, (Handler) obj2, (Continuation) null, (byte) 2), 3);
            default:
                ResultChecks.throwOnFailure(obj);
                // Passes the three flows in constructor order, plus the stored value.
                CoordinatorUtils.run((Coordinator) obj5, (MutableStateFlow) obj4, (MutableStateFlow) obj3, (MutableStateFlow) obj2, this.result);
                return Unit.INSTANCE;
        }
    }

    public SuspendLambdaTask(Session session, LayoutNode layoutNode, Resolver resolver, Handler handler, Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 0;
        this.scope = session;
        this.onFirst = layoutNode;
        this.onSecond = resolver;
        this.onThird = handler;
    }
}
