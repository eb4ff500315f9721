package unnamed;

/**
 * One running animation as its frame block sees it (StateDispatcher kind 1, the bounds clamp of an animateTo):
 * the value state e, the velocity, the frame times and whether it still runs. a() cancels it. ez2.p copies it into
 * the animatable's AnimationState. GUESS (values2-w13): no class stands; the members are those the block reads.
 */
public class AnimationScope {
    /** The animated value (a state: its readers see each frame). */
    public final c12 e;
    public AnimationVector velocityVector;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean running = true;

    public AnimationScope(Object initialValue, AnimationVector velocityVector, long startTimeNanos) {
        this.e = new BooleanState(initialValue);
        this.velocityVector = velocityVector;
        this.lastFrameTimeNanos = startTimeNanos;
        this.finishedTimeNanos = Long.MIN_VALUE;
    }

    /** The animation's start and target, its converter and what a cancel runs (null: none). */
    public long startTimeNanos;
    public Object targetValue;
    public BoundsHolder converter;
    public Function0 onCancel;

    /** The scope of animate()'s first frame (StateStep mode 2): frame and start times both the first frame's. */
    public AnimationScope(Object initialValue, BoundsHolder converter, AnimationVector velocityVector,
            long lastFrameTimeNanos, Object targetValue, long startTimeNanos, Function0 onCancel) {
        this(initialValue, velocityVector, lastFrameTimeNanos);
        this.converter = converter;
        this.targetValue = targetValue;
        this.startTimeNanos = startTimeNanos;
        this.onCancel = onCancel;
    }

    /** Cancels the animation: it stops running from this frame on. */
    public void a() {
        running = false;
        if (onCancel != null) {
            onCancel.invoke();
        }
    }
}
