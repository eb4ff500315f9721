/*
 * FlowControl that hands run, advance and isDone to a CellGroupCalculator built around a
 * ScrollDeltaConsumer of this object. isLoading and isReady read two StateFlows created from
 * FlagLambda over this object. current starts at the constructor argument, counter at 0 and
 * maximum at Integer.MAX_VALUE.
 */
package unnamed;

public final class ThrottledFlow implements FlowControl
{
    public static final Flags DEFAULT_SPEC;
    public final IntBox counter;
    public final IntBox current;
    public final ListenerList listeners;
    public final IntBox maximum;
    public float progress;
    public final CellGroupCalculator delegate;
    public final StateFlow loadingFlag;
    public final StateFlow readyFlag;
    
    @Override
    public final boolean isReady() {
        return (Boolean)this.readyFlag.getValue();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isSelected();
    }

    @Override
    public final boolean isLoading() {
        return (Boolean)this.loadingFlag.getValue();
    }

    @Override
    public final Object run(final RequestSource requestSource, final BiFunction biFunction, final BaseContinuation baseContinuation) {
        final Object run = this.delegate.run(requestSource, biFunction, baseContinuation);
        // A suspended delegate passes the suspension marker up; any other result is replaced by
        // Unit.
        if (run == CoroutineState.COROUTINE_SUSPENDED) {
            return run;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final float advance(final float f) {
        return this.delegate.evaluate(f);
    }
    
    static {
        DEFAULT_SPEC = new Flags(new FirstFactory((byte)13), new SecondFactory((byte)18), (byte)26);
    }
    
    public ThrottledFlow(final int n) {
        this.current = new IntBox(n);
        this.counter = new IntBox(0);
        this.listeners = new ListenerList();
        // These boxes are assigned before this object is passed to ScrollDeltaConsumer and
        // FlagLambda below.
        this.maximum = new IntBox(Integer.MAX_VALUE);
        this.delegate = new CellGroupCalculator(new ScrollDeltaConsumer(this));
        this.loadingFlag = FlowFactory.create(new FlagLambda(this, (byte)0));
        this.readyFlag = FlowFactory.create(new FlagLambda(this, (byte)1));
    }
}
