/*
 * Holds the state of a transition between a source and a target rect, whose labels are the given
 * string plus " source" or " target". The observable flags start with the source visible and the
 * target hidden, progress at 0, scale at 1 and elapsed time at 0. The four nanosecond timestamps
 * start at -1.
 */
package unnamed;

public final class TransitionEndpoints {
    public final RulerRect sourceLabel;
    public final RulerRect targetLabel;
    public final StateCell startVisible = StateFactory2.mutableStateOf(Boolean.TRUE);
    public final StateCell endVisible = StateFactory2.mutableStateOf(Boolean.FALSE);
    public final FloatCell progress = new FloatCell(0.0f);
    public final MutableLongState elapsedNanos = new MutableLongState(0L);
    public final FloatCell scale = new FloatCell(1.0f);
    public long sourceStartNanos = -1;
    public long sourceEndNanos = -1;
    public long targetStartNanos = -1;
    public long targetEndNanos = -1;

    public TransitionEndpoints(String str) {
        this.sourceLabel = new RulerRect(str.concat(" source"));
        this.targetLabel = new RulerRect(str.concat(" target"));
    }
}
