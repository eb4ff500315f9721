/*
 * Change callback that, when invoked with a DrawingScope, calls begin on it and then replays
 * source between startTime and endTime through Canvas2.replay, passing callback. It returns Unit.
 */
package unnamed;

public final class ReplayAction implements ChangeListener {

    public final ReplaySource source;
    public final long startTime;
    public final long endTime;
    public final EmptyArrays callback;

    @Override
    public final Object invoke(final Object o) {
        final DrawingScope scope = (DrawingScope)o;
        scope.begin();
        Canvas2.replay(scope, this.source, this.startTime, this.endTime, 0.0f, this.callback, 104);
        return Unit.INSTANCE;
    }

    public ReplayAction(final ReplaySource source, final long startTime, final long endTime, final EmptyArrays callback) {
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.callback = callback;
    }
}
