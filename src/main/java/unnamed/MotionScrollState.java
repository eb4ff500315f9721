package unnamed;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A MotionController (rememberScrollState's state) as the scrolling containers' ScrollState: the position is the
 * controller's own startValue, and each measure hands the range to it (limit = maxValue, viewportSize, contentSize),
 * so its canScrollForward / canScrollBackward (c / a) follow the container. One view per controller.
 */
public final class MotionScrollState extends ScrollState {
    private static final Map<MotionController, WeakReference<MotionScrollState>> VIEWS = new WeakHashMap<>();

    public final MotionController controller;

    private MotionScrollState(MotionController controller) {
        super(controller.startValue);
        this.controller = controller;
    }

    public static MotionScrollState of(MotionController controller) {
        synchronized (VIEWS) {
            WeakReference<MotionScrollState> ref = VIEWS.get(controller);
            MotionScrollState view = ref == null ? null : ref.get();
            if (view == null) {
                view = new MotionScrollState(controller);
                VIEWS.put(controller, new WeakReference<>(view));
            }
            return view;
        }
    }

    @Override
    protected void onMeasured(int maxValue, int viewportSize) {
        controller.limit.set(maxValue);
        controller.viewportSize.set(viewportSize);
        controller.contentSize.set(maxValue + viewportSize);
    }
}
