package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The launch effect of DaybookRoot: reads the stored appearance and look once, then sets the theme
 * (System when none is stored, so the root can draw) and the style (null stays null: the root
 * falls back to Arcade).
 */
public final class LoadTask extends SuspendLambdaBase implements Func2 {
    public final SettingsRepository settings;
    public final MutableValue themeState;
    public final MutableValue styleState;
    public Object theme;
    public int label;

    public LoadTask(SettingsRepository settings, MutableValue themeState, MutableValue styleState, Continuation completion) {
        super(2, completion);
        this.settings = settings;
        this.themeState = themeState;
        this.styleState = styleState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadTask) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoadTask(settings, themeState, styleState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                result = FlowKt.first(settings.appearance, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the appearance is read
            case 1:
                ResultKt.throwOnFailure(result);
                theme = result;
                label = 2;
                result = FlowKt.first(settings.look, this);
                if (result == suspended) {
                    return suspended;
                }
                // fall through: the look is read
            case 2:
                ResultKt.throwOnFailure(result);
                themeState.setValue(theme != null ? theme : ThemeChoice.SYSTEM);
                styleState.setValue(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
