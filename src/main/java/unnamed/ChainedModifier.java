package unnamed;

/**
 * The composed part of RectUtils' hint-target modifiers (Modifier.composed: built per composition
 * when the modifier is materialized). It reads the hint bounds (HintBounds.local) and the shown hint
 * highlight (Highlights.current: HintLocals.local, else the play screen's shown hint); each placement and each recomposition put the target's rectangle
 * into the bounds under a key of its own (RectUtils.updateBounds: computed by fn from the target's
 * size and the highlight, removed when there is none), and the key is removed when the target
 * leaves. Kind 1: fn is the caller's (size, highlight) -> Rect2; kind 14 (fillWithBounds): the
 * target's whole bounds (GUESS: no file shows kind 14's function). Without bounds provided the
 * modifier is left as it is.
 */
public final class ChainedModifier extends uv {
    public final Object fn;
    public final byte kind;

    public ChainedModifier(Object fn, byte kind) {
        this.fn = fn;
        this.kind = kind;
    }

    @Override
    public Object compose(Object composerObject) {
        Composer composer = (Composer) composerObject;
        final BoundsState target = (BoundsState) composer.consume(HintBounds.local);
        Object highlight = Highlights.current(composer);
        // The same slots are used whether bounds are provided or not, so the slot table keeps its shape.
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = new Object[]{new Object(), MutableStates.mutableStateOf(null),
                    MutableStates.mutableStateOf(highlight), MutableStates.mutableStateOf(boundsFunction()), null};
            composer.updateRememberedValue(remembered);
        }
        final Object[] slots = (Object[]) remembered;
        final Object key = slots[0];
        final pt1 coordinates = (pt1) slots[1];
        final pt1 highlightState = (pt1) slots[2];
        final pt1 fnState = (pt1) slots[3];
        // rememberUpdatedState: the latest highlight and function, read by the callbacks below.
        highlightState.setValue(highlight);
        fnState.setValue(boundsFunction());
        RuntimeHelpers.disposableEffect(key, (kotlin.jvm.functions.Function1) scope ->
                (kotlin.jvm.functions.Function0) () -> {
                    BoundsState last = (BoundsState) slots[4];
                    if (last != null) {
                        last.a.remove(key);
                    }
                    return kotlin.Unit.INSTANCE;
                }, composer);
        if (target == null) {
            return NoOpModifier.INSTANCE;
        }
        RuntimeHelpers.sideEffect((kotlin.jvm.functions.Function0) () -> {
            BoundsState last = (BoundsState) slots[4];
            if (last != null && last != target) {
                last.a.remove(key);
            }
            slots[4] = target;
            RectUtils.updateBounds(target, key, coordinates, highlightState, fnState);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return ModifierOps.onGloballyPositioned(NoOpModifier.INSTANCE, (kotlin.jvm.functions.Function1) layout -> {
            coordinates.setValue(layout);
            slots[4] = target;
            RectUtils.updateBounds(target, key, coordinates, highlightState, fnState);
            return kotlin.Unit.INSTANCE;
        });
    }

    private Object boundsFunction() {
        if (this.kind == 14) {
            return WHOLE_BOUNDS;
        }
        return this.fn;
    }

    /** The target's own rectangle (size packed as PackedSize), whatever the highlight. */
    private static final Function2 WHOLE_BOUNDS = new Function2() {
        @Override
        public Object invoke(Object size, Object highlight) {
            long packed = ((PackedSize) size).packed;
            return new Rect2(0.0F, 0.0F, (float) (int) (packed >> 32), (float) (int) packed);
        }
    };
}
