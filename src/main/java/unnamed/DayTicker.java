package unnamed;

import java.time.LocalDate;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;

/**
 * DaybookApp's day rollover effect: every 30 seconds reads today's date and writes it to the day
 * state when it changed, so "today" moves at midnight. Runs until the effect is cancelled.
 */
public final class DayTicker extends SuspendLambdaBase implements Func2 {
    public static final long PERIOD_MILLIS = 30000L;
    public final MutableValue dayState;
    public final byte kind;
    public int label;

    public DayTicker(MutableValue dayState, Continuation completion, byte kind) {
        super(2, completion);
        this.dayState = dayState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((DayTicker) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new DayTicker(dayState, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                CalendarDate today = new CalendarDate(LocalDate.now());
                // Written only on a change, so observers are not told every tick.
                if (!today.equals(dayState.getValue())) {
                    dayState.setValue(today);
                }
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            label = 1;
            Object delayed = DelayKt.delay(PERIOD_MILLIS, this);
            if (delayed == suspended) {
                return suspended;
            }
            CalendarDate today = new CalendarDate(LocalDate.now());
            if (!today.equals(dayState.getValue())) {
                dayState.setValue(today);
            }
        }
    }
}
