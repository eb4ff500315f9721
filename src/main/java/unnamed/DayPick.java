package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A difficulty picked on a day of a game's archive (CollectionBodyLambda hands it to showDayDetails, whose tiles call
 * it as a Callback1): onClick gets the day and the difficulty (ScreenAction kind 1 opens that puzzle).
 */
public final class DayPick implements Mapper, Callback1 {
    public final BiCallback onClick;
    public final CalendarDate day;

    public DayPick(BiCallback onClick, CalendarDate day) {
        this.onClick = onClick;
        this.day = day;
    }

    @Override
    public Object invoke(Object difficulty) {
        return this.onClick.invoke(this.day, difficulty);
    }

    @Override
    public Object transform(Object difficulty) {
        return invoke(difficulty);
    }

    @Override
    public Object apply(Continuation continuation, Object difficulty) {
        return invoke(difficulty);
    }
}
