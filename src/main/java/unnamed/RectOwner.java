package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The Android view that hosts a layout tree (ComposeHostAttacher adds it to the activity's
 * content). It owns the root layout node, measures and places the tree in onMeasure/onLayout,
 * draws it through android.graphics in dispatchDraw, and passes touches and keys to the nodes.
 */
public class RectOwner extends HostView implements OwnerView, OwnerMeasure {
    /** The constraints the last root was measured with; BoxWithConstraints starts from them. */
    public static long lastRootConstraints = Constraints.create(0, 1080, 0, 1920);
    private final ComposeTypes root;
    private final ScreenDensity density;
    public Object composeViewContext;
    public boolean composeViewContextIncrementedDuringInit;
    public Object frameEndScheduler;
    /** The platform's touch values for this view's display (the fling limit a drag's end velocity is clamped to). */
    public final TouchSettings viewConfiguration;
    private final ArrayList<ComposeTypes.PointerHit> activeHits = new ArrayList<>();
    private boolean measuring;

    public RectOwner(Context context, Object composeViewContext) {
        super(context);
        this.composeViewContext = composeViewContext;
        this.viewConfiguration = new AndroidTouchSettings(android.view.ViewConfiguration.get(context));
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        this.density = new ScreenDensity(metrics.density, fontScale == 0.0f ? 1.0f : fontScale);
        setWillNotDraw(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        setClipChildren(false);
        root = new ComposeTypes();
        root.density = density.density;
        root.fontScale = density.fontScale;
        root.direction = getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL
                ? LayoutDirection.Rtl : LayoutDirection.Ltr;
        root.setMeasurePolicy(RootPolicy.INSTANCE);
        lastRootConstraints = Constraints.create(0, metrics.widthPixels, 0, metrics.heightPixels);
        root.attach(this);
    }

    private final RectTracker rectManager = new RectTracker();
    private final NodeMap layoutNodes = new NodeMap();

    @Override
    public RectTracker getRectManager() {
        return rectManager;
    }

    @Override
    public NodeMap getLayoutNodes_2() {
        return layoutNodes;
    }

    public final ComposeTypes getRoot() {
        return root;
    }


    public final ScreenDensity getDensity() {
        return density;
    }

    public final LayoutDirection getLayoutDirection_2() {
        return root.direction;
    }

    public final void setComposeViewContext(Object context) {
        composeViewContext = context;
    }

    public final void setComposeViewContextIncrementedDuringInit$ui(boolean value) {
        composeViewContextIncrementedDuringInit = value;
    }

    public final void setFrameEndScheduler$ui(Object scheduler) {
        frameEndScheduler = scheduler;
    }

    /**
     * Whether layers draw through RenderNode; this host draws straight to the canvas.
     */
    public static boolean n() {
        return false;
    }

    /**
     * Asks the root's host to measure and draw the tree again.
     */
    public static void refreshRoot(ComposeTypes root) {
        root.requestRemeasure();
    }

    /**
     * A node changed size or content: measure and draw again (not while measuring).
     */
    public void onRequestMeasure(ComposeTypes node) {
        if (!measuring) {
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void dispose() {
        root.detach();
    }

    @Override
    public void onEndApplyChanges() {
        requestLayout();
        invalidate();
    }

    private static long constraintsOf(int widthSpec, int heightSpec) {
        int wMode = MeasureSpec.getMode(widthSpec);
        int hMode = MeasureSpec.getMode(heightSpec);
        int w = MeasureSpec.getSize(widthSpec);
        int h = MeasureSpec.getSize(heightSpec);
        int minW = wMode == MeasureSpec.EXACTLY ? w : 0;
        int maxW = wMode == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : w;
        int minH = hMode == MeasureSpec.EXACTLY ? h : 0;
        int maxH = hMode == MeasureSpec.UNSPECIFIED ? Constraints.Infinity : h;
        return Constraints.create(minW, maxW, minH, maxH);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuring = true;
        try {
            long constraints = constraintsOf(widthMeasureSpec, heightMeasureSpec);
            lastRootConstraints = constraints;
            Placeable p = root.measure(constraints);
            setMeasuredDimension(p.width, p.height);
        } finally {
            measuring = false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        measuring = true;
        try {
            long c = Constraints.fixed(r - l, b - t);
            root.measureAndLayoutRoot(c);
        } finally {
            measuring = false;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (!root.placed) {
            measuring = true;
            try {
                root.measureAndLayoutRoot(Constraints.fixed(getWidth(), getHeight()));
            } finally {
                measuring = false;
            }
        }
        root.draw(canvas);
        super.dispatchDraw(canvas);
    }

    /**
     * A down event picks the handlers under it (deepest first); the rest of the gesture goes to
     * them, with coordinates local to each handler's layer.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            activeHits.clear();
            root.hitTest(event.getX(), event.getY(), activeHits);
        }
        boolean handled = false;
        ComposeTypes.touch = event;
        for (ComposeTypes.PointerHit hit : new ArrayList<>(activeHits)) {
            float x = event.getX() - hit.originX;
            float y = event.getY() - hit.originY;
            hit.inside = x >= 0 && y >= 0 && x < hit.layer.width && y < hit.layer.height;
            if (hit.handler.onPointer(hit, action, x, y)) {
                handled = true;
                if (action == MotionEvent.ACTION_UP) {
                    // The deepest handler that takes the up keeps it from the ones around it; a down reaches every
                    // handler under it, so one around a click (the grid's long press) sees the gesture from its start.
                    break;
                }
                if (action == MotionEvent.ACTION_MOVE && !(hit.handler instanceof ModifierOps.ClickModifier)) {
                    // A drag or scroll consumed the move (a click only tracks it): the handlers under it lose
                    // the gesture (their press is cancelled) and the ones around it don't see the move.
                    cancelDeeper(hit, event);
                    break;
                }
            }
        }
        ComposeTypes.touch = null;
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            activeHits.clear();
        }
        return handled || action == MotionEvent.ACTION_DOWN && !activeHits.isEmpty();
    }

    /** Sends ACTION_CANCEL to the hits deeper than owner and drops them from the gesture. */
    private void cancelDeeper(ComposeTypes.PointerHit owner, MotionEvent event) {
        int index = activeHits.indexOf(owner);
        for (int i = index - 1; i >= 0; i--) {
            ComposeTypes.PointerHit deeper = activeHits.remove(i);
            deeper.inside = false;
            deeper.handler.onPointer(deeper, MotionEvent.ACTION_CANCEL, event.getX() - deeper.originX,
                    event.getY() - deeper.originY);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (root.dispatchKey(event)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * The root fills the view and stacks its children at the top-left.
     */
    static final class RootPolicy implements LayoutPolicy {
        static final RootPolicy INSTANCE = new RootPolicy();

        @Override
        public ByteLookup measure(MeasureInput scope, List measurables, long constraints) {
            int w = Constraints.hasBoundedWidth(constraints) ? Constraints.maxWidth(constraints) : Constraints.minWidth(constraints);
            int h = Constraints.hasBoundedHeight(constraints) ? Constraints.maxHeight(constraints) : Constraints.minHeight(constraints);
            long childConstraints = Constraints.create(0, Constraints.maxWidth(constraints), 0, Constraints.maxHeight(constraints));
            ArrayList<Placeable> placeables = new ArrayList<>();
            for (Object m : measurables) {
                Placeable p = ((Measurable) m).measure(childConstraints);
                placeables.add(p);
                if (!Constraints.hasBoundedWidth(constraints)) {
                    w = Math.max(w, p.width);
                }
                if (!Constraints.hasBoundedHeight(constraints)) {
                    h = Math.max(h, p.height);
                }
            }
            java.util.function.Consumer<PlacementScope> place = s -> {
                for (Placeable p : placeables) {
                    s.place(p, 0, 0);
                }
            };
            return scope.layout(w, h, (Map) null, place);
        }
    }
}
