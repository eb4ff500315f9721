package unnamed;

import android.view.MotionEvent;

/**
 * Scrolling containers (Modifier.verticalScroll / horizontalScroll): a layout part that measures
 * the content unbounded along the axis and places it shifted by the scroll value, and in front of
 * it a gesture part that clips the content to the viewport and scrolls it with drags.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    public static Modifier4 scroll(Object modifier, ScrollState state, boolean enabled, boolean reverse, boolean vertical) {
        return Modifier4.combine(Modifier4.combine(modifier, new ScrollGesture(state, enabled, reverse, vertical)),
                new ScrollLayout(state, reverse, vertical));
    }

    /** Measures the content with no limit along the axis and shows the part the scroll value selects. */
    static class ScrollLayout implements Modifier4, ComposeTypes.LayerMeasuring {
        final ScrollState state;
        final boolean reverse;
        final boolean vertical;

        ScrollLayout(ScrollState state, boolean reverse, boolean vertical) {
            this.state = state;
            this.reverse = reverse;
            this.vertical = vertical;
        }

        @Override
        public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
            if (scope instanceof ComposeTypes.Layer) {
                state.host = ((ComposeTypes.Layer) scope).node;
            }
            long childConstraints = vertical
                    ? Constraints.create(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.Infinity)
                    : Constraints.create(0, Constraints.Infinity, Constraints.minHeight(constraints), Constraints.maxHeight(constraints));
            Placeable p = inner.measure(childConstraints);
            int width = Constraints.constrainWidth(p.width, constraints);
            int height = Constraints.constrainHeight(p.height, constraints);
            int max = vertical ? Math.max(0, p.height - height) : Math.max(0, p.width - width);
            state.maxValue = max;
            state.viewportSize = vertical ? height : width;
            state.onMeasured(max, state.viewportSize);
            // The value is not clamped here: a parent may measure the content twice in a pass (the play screen's
            // column sizes its footer first with all the height left), which set it back to 0 before the real measure.
            // The placement below and scrollBy keep within the range.
            java.util.function.Consumer<PlacementScope> place = s -> {
                int scroll = Math.min(state.getValue(), max);
                int offset = reverse ? scroll - max : -scroll;
                if (vertical) {
                    s.place(p, 0, offset);
                } else {
                    s.placeRelative(p, offset, 0);
                }
            };
            return scope.layout(width, height, null, place);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScrollLayout && ((ScrollLayout) o).state == state && ((ScrollLayout) o).reverse == reverse
                    && ((ScrollLayout) o).vertical == vertical;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + (reverse ? 2 : 0) + (vertical ? 1 : 0);
        }
    }

    /**
     * Clips the content to the viewport and turns drags along the axis (past the touch slop) into
     * scrolling; a tap goes on to the content.
     */
    static class ScrollGesture implements Modifier4, ComposeTypes.LayerPointer, ComposeTypes.LayerDrawing {
        /** Where a drag step's scroll ends: outside any coroutine, with nothing to resume. */
        static final kotlin.coroutines.Continuation DRAG_DONE = new kotlin.coroutines.Continuation() {
            @Override
            public kotlin.coroutines.CoroutineContext getContext() {
                return kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        };

        final ScrollState state;
        final boolean enabled;
        final boolean reverse;
        final boolean vertical;
        float downPosition;
        float lastPosition;
        boolean dragging;
        /** The first commit's scroll logic over state, made at the first touch; the drag's deltas go through it. */
        Repository logic;

        ScrollGesture(ScrollState state, boolean enabled, boolean reverse, boolean vertical) {
            this.state = state;
            this.enabled = enabled;
            this.reverse = reverse;
            this.vertical = vertical;
        }

        @Override
        public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
            if (!enabled) {
                return false;
            }
            float position = vertical ? y : x;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    if (logic == null) {
                        // A drag moves the content with the finger: the logic flips it unless the scroll is reversed.
                        logic = new Repository(state, null, new VelocityTrackerState(), vertical ? ScrollAxis.Vertical : ScrollAxis.Horizontal,
                                !reverse, new NestedDispatcher(), new ScrollNode(), new ScreenDensity(hit.layer.getDensity(), 1.0f));
                    }
                    logic.getVelocityTracker().stop();
                    downPosition = position;
                    lastPosition = position;
                    dragging = false;
                    samples = 0;
                    track(position);
                    return false;
                case MotionEvent.ACTION_MOVE: {
                    if (!dragging) {
                        float slop = 8.0f * hit.layer.getDensity();
                        if (Math.abs(position - downPosition) <= slop) {
                            return false;
                        }
                        dragging = true;
                        lastPosition = position;
                    }
                    track(position);
                    float delta = position - lastPosition;
                    lastPosition = position;
                    // The drag's own frame: ScrollState runs the scroll block at once, so nothing is resumed.
                    logic.scrollBy(logic.packAxisValue(delta), new ScrollByContinuation(logic, DRAG_DONE));
                    state.scrolling = true;
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    boolean was = dragging;
                    dragging = false;
                    state.scrolling = false;
                    if (was && action == MotionEvent.ACTION_UP) {
                        track(position);
                        // The lift's own frame, as a drag step's: the fling runs on after settle returns.
                        logic.settle(logic.packAxisValue(velocity()), false, new SettleBlock(logic, null));
                    }
                    return was;
                }
                default:
                    return false;
            }
        }

        /** The finger's last positions along the axis and their times (ms), a ring of SAMPLES. */
        static final int SAMPLES = 20;
        final float[] positions = new float[SAMPLES];
        final long[] times = new long[SAMPLES];
        int samples;

        void track(float position) {
            positions[samples % SAMPLES] = position;
            times[samples % SAMPLES] = android.os.SystemClock.uptimeMillis();
            samples++;
        }

        /** The finger's speed (px/s) over its last 100 ms: 0 when it was held still that long before lifting. */
        float velocity() {
            int last = (samples - 1) % SAMPLES;
            int first = last;
            for (int i = 1; i < Math.min(samples, SAMPLES); i++) {
                int at = (samples - 1 - i) % SAMPLES;
                if (times[last] - times[at] > 100) {
                    break;
                }
                first = at;
            }
            long span = times[last] - times[first];
            return span <= 0 ? 0.0f : (positions[last] - positions[first]) * 1000.0f / span;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            android.graphics.Canvas canvas = ctx.getCanvas();
            int save = canvas.save();
            canvas.clipRect(0, 0, ctx.getWidth(), ctx.getHeight());
            ctx.drawContent();
            canvas.restoreToCount(save);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ScrollGesture && ((ScrollGesture) o).state == state && ((ScrollGesture) o).enabled == enabled
                    && ((ScrollGesture) o).reverse == reverse && ((ScrollGesture) o).vertical == vertical;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state) * 31 + (enabled ? 4 : 0) + (reverse ? 2 : 0) + (vertical ? 1 : 0);
        }
    }
}
