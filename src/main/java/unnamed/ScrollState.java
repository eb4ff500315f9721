package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The scroll position of a scrollable container, 0..maxValue pixels, held in snapshot state so
 * readers recompose. The container sets maxValue when it measures and asks its node to lay out
 * again when the value moves (host).
 */
public class ScrollState implements ScrollTarget {
    public final IntState value;
    public int maxValue = Integer.MAX_VALUE;
    public int viewportSize;
    public boolean scrolling;
    /** The layout node of the container, told to lay out again after a scroll. */
    public ComposeTypes host;

    public ScrollState(int initial) {
        this.value = new IntState(initial);
    }

    /** A scroll state over a position held elsewhere (MotionScrollState: a MotionController's scroll value). */
    public ScrollState(IntState value) {
        this.value = value;
    }

    /** Told by the scrolling container after each measure of its new maxValue and viewportSize. */
    protected void onMeasured(int maxValue, int viewportSize) {
    }

    public int getValue() {
        return value.getIntValue();
    }

    /** Scrolls by delta pixels within 0..maxValue; gives the part consumed. */
    public float scrollBy(float delta) {
        int current = value.getIntValue();
        float target = Math.max(0.0f, Math.min((float) maxValue, current + delta));
        int next = Math.round(target);
        if (next != current) {
            value.setIntValue(next);
            if (host != null) {
                host.requestRemeasure();
                host.invalidateLayer();
            }
        }
        return next - current;
    }

    public void scrollTo(int position) {
        scrollBy(position - value.getIntValue());
    }

    @Override
    public float evaluate(float delta) {
        return scrollBy(delta);
    }

    @Override
    public boolean canScrollForward() {
        return getValue() < maxValue;
    }

    @Override
    public boolean canScrollBackward() {
        return getValue() > 0;
    }

    @Override
    public boolean isSelected() {
        return scrolling;
    }

    @Override
    public Object run(RequestSource source, BiFunction block, BaseContinuation continuation) {
        scrolling = true;
        Object result = null;
        try {
            // A block that suspends (an animated scroll) is still scrolling: the flag drops when it resumes its caller.
            result = block.invoke(new ScrollSession(this), new Continuation() {
                @Override
                public CoroutineContext getContext() {
                    return continuation.getContext();
                }

                @Override
                public void resumeWith(Object outcome) {
                    scrolling = false;
                    continuation.resumeWith(outcome);
                }
            });
            return result;
        } finally {
            if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                scrolling = false;
            }
        }
    }
}
