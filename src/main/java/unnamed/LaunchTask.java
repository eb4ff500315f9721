package unnamed;

import java.util.Objects;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * One target of an animate*AsState (ForEachLauncher launches one per target the channel gives):
 * unless the animatable already heads for it, animates there with the current spec, then tells
 * the listener (if any) the value it arrived at. Kind 0 is the only kind.
 */
public final class LaunchTask extends SuspendLambdaBase implements Function2 {
    public final Object target;
    public final AnimatableState animatable;
    public final MutableState spec;
    public final MutableState listener;
    public final int kind;
    public int label;

    public LaunchTask(Object target, AnimatableState animatable, MutableState spec, MutableState listener,
            Continuation completion, int kind) {
        super(2, completion);
        this.target = target;
        this.animatable = animatable;
        this.spec = spec;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((LaunchTask) create((Continuation) completion, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new LaunchTask(target, animatable, spec, listener, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The animatable's target value state: nothing to do when it already heads there.
                if (Objects.equals(target, animatable.currentValue.getValue())) {
                    return kotlin.Unit.INSTANCE;
                }
                label = 1;
                Object animated = AnimatableState.runAnimation(animatable, target, (AnimationSpec) spec.getValue(), this);
                if (animated == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return animated;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        Function1 onEnd = (Function1) listener.getValue();
        if (onEnd != null) {
            onEnd.invoke(animatable.getValue());
        }
        return kotlin.Unit.INSTANCE;
    }
}
