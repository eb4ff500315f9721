/*
 * Scroll state that hands scrolling to a DefaultScrollableState and exposes two lazily derived
 * Boolean flags for the scroll directions. It also keeps observable values for the start, target
 * and current positions, visibility, a limit, the viewport and content sizes, and a dirty flag.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Scroll calls go to the delegate; a (canScrollBackward) reads lazyRunning and c (canScrollForward)
 * reads lazyEnabled, so keep that pairing when renaming.
 */
public final class MotionController implements Layoutable {
    /**
     * A single SAVER, built from two value mappers, is shared by every controller.
     */
    public static final PairSaver SAVER = new PairSaver(new ValueMapper2((byte) 25), new ValueMapper3((byte) 18));
    public float scale;
    public final RefreshAction startValue;
    public final RefreshAction targetValue;
    public final RefreshAction currentValue;
    public final BooleanState visible;
    public final NodeState listeners;
    public final RefreshAction limit;
    public final DefaultScrollableState delegate;
    public final LazyValue2 lazyEnabled;
    public final LazyValue2 lazyRunning;
    // Viewport and content sizes along the scroll axis, and whether a layout change is still to be measured.
    public final RefreshAction viewportSize = new RefreshAction(0);
    public final RefreshAction contentSize = new RefreshAction(0);
    public final BooleanState dirty = StateFactory2.mutableState(Boolean.FALSE);

    public MotionController(int initialValue) {
        this.startValue = new RefreshAction(initialValue);
        this.targetValue = new RefreshAction(0);
        this.currentValue = new RefreshAction(0);
        this.visible = StateFactory2.mutableState(Boolean.FALSE);
        this.listeners = new NodeState();
        // The limit starts at Integer.MAX_VALUE, not 0.
        this.limit = new RefreshAction(Integer.MAX_VALUE);
        TapHandler tap = new TapHandler(this, (byte) 5);
        // The delegate is driven by a TapHandler bound to this controller.
        this.delegate = new DefaultScrollableState(tap);
        // Both flags come from BooleanConditions on this controller, kind 0 for lazyEnabled and
        // kind 1 for lazyRunning, and each is read through getValue.
        this.lazyEnabled = LazyFactory.derived(new BooleanCondition(this, (byte) 0));
        this.lazyRunning = LazyFactory.derived(new BooleanCondition(this, (byte) 1));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.lazyRunning.getValue()).booleanValue();
    }

    @Override
    public final boolean b() {
        return this.delegate.b();
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.lazyEnabled.getValue()).booleanValue();
    }

    @Override
    public final Object d(MutatePriority scope, un0 block, ey continuation) {
        Object result = this.delegate.d(scope, block, continuation);
        // A suspended delegate result is passed through so that the caller suspends. Any completed
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public final float e(float factor) {
        return this.delegate.e(factor);
    }
}
