package unnamed;

public abstract class ModifierUtils {
    public static final WrappedValueFactory defaultPolicy;

    static {
        LevelFactory2 factory = new LevelFactory2((byte) 22);
        defaultPolicy = new WrappedValueFactory(factory, (byte) 0);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) (Draw.boxWithConstraints): ToggleStyles' boards. */
    public static final void constraintsBox(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.boxWithConstraints(modifier, alignment, content, composer, changed, defaults);
    }

    /** graphicsLayer in its Kotlin default form (scaleX, alpha, translationX, rotationZ...): Draw.graphicsLayer. */
    public static final Modifier4 w(Object modifier, float scaleX, float alpha, float translationX, float rotationZ,
            long transformOrigin, Object shape, boolean clip, long ambientShadowColor, long spotShadowColor, int defaults) {
        return Draw.graphicsLayer(modifier, scaleX, alpha, translationX, rotationZ, transformOrigin, shape, clip,
                ambientShadowColor, spotShadowColor, defaults);
    }

    /**
     * Returns modifier unchanged when spec is null. Otherwise it appends an AnimatedNodeElement
     * built from state and spec.
     */
    public static final Modifier4 thenIfPresent(Modifier4 modifier, NodeState state, AnimatedSpringSpec spec) {
        if (spec == null) {
            return modifier;
        }
        return modifier.c(new AnimatedNodeElement(state, spec));
    }

    /** thenIfPresent under the name FeatureBlock calls it by. */
    public static final Modifier4 applyOptional(Modifier4 modifier, NodeState state, AnimatedSpringSpec spec) {
        return thenIfPresent(modifier, state, spec);
    }

    /** Modifier.clickable (see ModifierOps.clickable: defaults bit 0 enabled, 1 no label, 2 no role). */
    public static Modifier4 clickable(Object modifier, boolean enabled, Object label, Object role, Object onClick, int defaults) {
        return ModifierOps.clickable(modifier, enabled, (String) label, role, onClick, defaults);
    }

    // The modifier helpers under the names the boards and screens call them (ModifierOps does the work).
    public static final AlignmentValue arrangementTop = Arrangements.TOP;
    public static final AlignmentValue top = Arrangements.TOP;

    public static Modifier4 materialize(Object composer, Object modifier) {
        return ModifierOps.materialize(composer, modifier);
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return ModifierOps.clip(modifier, shape);
    }

    public static Modifier4 alpha(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }

    public static Modifier4 paddingAll(Object modifier, float all) {
        return ModifierOps.paddingAll(modifier, all);
    }

    /** BoxWithConstraints(modifier, contentAlignment, content) under the boards' name (Draw.boxWithConstraints). */
    public static void draw(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        Draw.boxWithConstraints(modifier, alignment, content, composer, changed, defaults);
    }

    /** Modifier.graphicsLayer(block): the block sets the layer's scale, translation... (Draw.graphicsLayer). */
    public static Modifier4 withLayer(Object modifier, Object block) {
        return Draw.graphicsLayer(modifier, block);
    }

    /** = paddingAll (the Who's Who cell inset). */
    public static Modifier4 applyInset(Object modifier, float all) {
        return paddingAll(modifier, all);
    }

    /** Padding on each side (start, top, end, bottom): the sudoku cell's line insets. */
    public static Modifier4 paddingEach(Object modifier, float start, float top, float end, float bottom) {
        return padding(modifier, start, top, end, bottom);
    }

    public static Modifier4 padding(Object modifier, float horizontal, float vertical) {
        return ModifierOps.padding(modifier, horizontal, vertical);
    }

    public static Modifier4 padding(Object modifier, float start, float top, float end, float bottom) {
        return ModifierOps.padding(modifier, start, top, end, bottom);
    }

    public static Modifier4 padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }

    public static Modifier4 paddingOrDefault(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierOps.padding(modifier, start, top, end, bottom, defaults);
    }

    /** padding(horizontal, vertical) in the Kotlin default form (bit 0: horizontal 0, bit 1: vertical 0). */
    public static Modifier4 paddingHorizontal(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 paddingAxis(Object modifier, float horizontal, float vertical, int defaults) {
        return ModifierOps.paddingWithDefaults(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 onPositioned(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }

    /** Draws block behind the content (drawBehind). */
    public static Modifier4 drawWith(Object modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    /** The Canvas composable: a layout of the modifier's size that draws onDraw. */
    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        Draw.canvas(modifier, onDraw, composer, changed);
    }
}
