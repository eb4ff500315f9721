package unnamed;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Layout composables and drawing modifiers under this name: Box, BoxWithConstraints and Canvas
 * (each emits one layout node), graphicsLayer, onGloballyPositioned, the draw-block modifiers and
 * the window-insets padding.
 */
public final class Draw {
    private Draw() {
    }

    /** The map as a mutable map (Kotlin's TypeIntrinsics.asMutableMap: a cast; KeyIterator.remove). */
    public static java.util.Map mutable(Object map) {
        return (java.util.Map) map;
    }

    // ---- emitting layout nodes -----------------------------------------------------------------

    /**
     * Emits one layout node with policy and modifier; content (a composable lambda taking scope,
     * composer and flags) fills it when not null.
     */
    public static void layout(Composer composer, Object policy, Object modifier, Object content, Object scope, int flags) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        Object localMap = composer.currentCompositionLocalMap();
        Modifier4 materialized = ModifierOps.materialize(composer, modifier == null ? NoOpModifier.INSTANCE : modifier);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeTypes.nodeConstructor);
        } else {
            composer.useNode();
        }
        NodeSetter.set(NodeSetter.SET_MEASURE_POLICY, composer, policy);
        NodeSetter.set(NodeSetter.SET_COMPOSITION_LOCAL_MAP, composer, localMap);
        NodeSetter.setKeyHash(keyHash, composer, NodeSetter.SET_COMPOSITE_KEY_HASH, composer, NodeCallback.ON_ATTACH);
        NodeSetter.set(NodeSetter.SET_MODIFIER, composer, materialized);
        if (content != null) {
            Composer.call(content, scope, composer, flags);
        }
        composer.end(true);
    }

    /**
     * Box(modifier, contentAlignment, propagateMinConstraints = false, content). Bit 1 of
     * defaults leaves the alignment at TopStart; bit 0 the modifier empty.
     */
    public static void box(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        // Box is inline and never called; a call with its third parameter (propagateMinConstraints)
        // defaulted is BoxWithConstraints's form, whose content reads the constraints.
        if ((defaults & 4) != 0) {
            boxWithConstraints(modifier, alignment, content, composer, changed, defaults);
            return;
        }
        composer.startReplaceGroup(733328855);
        Alignment a = (defaults & 2) != 0 || !(alignment instanceof Alignment) ? AlignmentValue.TopStart : (Alignment) alignment;
        Object m = (defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        layout(composer, BoxMeasurePolicy.of(a, false), m, content, BoxScopeImpl.INSTANCE, (changed >> 6) & 0x70 | 6);
        composer.endReplaceGroup();
    }

    public static void box(Object modifier, Composer composer, int changed) {
        layout(composer, BoxMeasurePolicy.of(AlignmentValue.TopStart, false), modifier, null, null, 0);
    }

    /**
     * BoxWithConstraints: a Box whose content learns the constraints the box is measured with.
     * The content runs with the constraints of the last measure (the window size before the
     * first); when a measure brings other constraints the state changes and the content runs
     * again.
     */
    public static void boxWithConstraints(Object modifier, Object alignment, Object content, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1113030915);
        Alignment a = (defaults & 2) != 0 || !(alignment instanceof Alignment) ? AlignmentValue.TopStart : (Alignment) alignment;
        Object m = (defaults & 1) != 0 || modifier == null ? NoOpModifier.INSTANCE : modifier;
        Object remembered = composer.rememberedValue();
        ConstraintsScope.State state;
        if (remembered instanceof ConstraintsScope.State) {
            state = (ConstraintsScope.State) remembered;
        } else {
            state = new ConstraintsScope.State(RectOwner.lastRootConstraints);
            composer.updateRememberedValue(state);
        }
        // The content gets a scope made here from the constraints; reading them here subscribes the caller to
        // the state the measure updates.
        Object local = composer.consume(AndroidLocals.density);
        FixedDensity density = local instanceof Density
                ? new FixedDensity(((Density) local).getDensity(), ((Density) local).getFontScale())
                : local instanceof DensityScope
                ? new FixedDensity(((DensityScope) local).getDensity(), ((DensityScope) local).getFontScale())
                : new FixedDensity(FontResolver.density(), FontResolver.fontScale());
        ConstraintsScope contentScope = new ConstraintsScope(density, state.read());
        layout(composer, new ConstraintsScope.Policy(state, BoxMeasurePolicy.of(a, false)), m, content, contentScope,
                (changed >> 3) & 0x70);
        composer.endReplaceGroup();
    }

    /** A density fixed at composition, for the scopes handed to content. */
    static final class FixedDensity implements DensityScope {
        final float density;
        final float fontScale;

        FixedDensity(float density, float fontScale) {
            this.density = density;
            this.fontScale = fontScale;
        }

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public float getFontScale() {
            return fontScale;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof FixedDensity && ((FixedDensity) other).density == density
                    && ((FixedDensity) other).fontScale == fontScale;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(density) * 31 + Float.hashCode(fontScale);
        }
    }

    /**
     * Canvas(modifier, onDraw): an empty node that draws onDraw with its size.
     */
    /** The density and window-info locals under these names. */
    public static final LocalKey localDensity = AndroidLocals.density;

    /** The close icon of a dialog's dismiss button (IconContentLambda kind 3, AppTheme). GUESS: the icon stands in no file. */
    public static final Callback defaultIcon = new IconSlot(GameIcons.closeIcon(), "Close");
    public static final LocalKey localWindowInfo = AndroidLocals.windowInfo;

    /**
     * The board's backdrop in the rounded-tile themes (LinksPuzzle.drawBoard): the board background over the whole
     * grid, then one empty tile per cell in the palette's surface colour, inset and rounded as the tinted tiles drawn
     * over it (gap 7% of a cell but at least 2 px, corner radius 14% of a cell).
     */
    public static void paintBackdrop(DrawingScope scope, int columns, int rows, float cellSize, Colour palette) {
        float width = columns * cellSize;
        float height = rows * cellSize;
        DrawingScope.drawRect(scope, palette.background, 0L, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL, null, 120);
        float inset = Math.max(2.0F, 0.07F * cellSize);
        float half = inset / 2.0F;
        float side = cellSize - inset;
        long tileSize = (long) Float.floatToRawIntBits(side) << 32 | Float.floatToRawIntBits(side) & 0xffffffffL;
        float radius = 0.14F * cellSize;
        long corner = (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                float left = column * cellSize + half;
                float top = row * cellSize + half;
                long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                DrawingScope.drawRoundRect(scope, palette.packed, topLeft, tileSize, corner, null, 0.0F, 240);
            }
        }
    }

    /** Canvas under its short name. */
    public static void c(Object modifier, Object onDraw, Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    public static void canvas(Object modifier, Object onDraw, Composer composer, int changed) {
        layout(composer, Spacers.POLICY, ModifierOps.drawBehind(modifier, onDraw), null, null, 0);
    }

    /** Canvas under the name the tally chart calls: onDraw behind a box of the modifier's size. */
    public static void drawBox(Object modifier, Object onDraw, Object composer, int changed) {
        canvas(modifier, onDraw, (Composer) composer, changed);
    }

    /** Canvas under the how-to-play previews' names (hexwords rows, sand level): onDraw over the modifier's box. */
    public static void drawCard(Object modifier, Object onDraw, Object composer, int changed) {
        canvas(modifier, onDraw, (Composer) composer, changed);
    }

    public static void drawPreviewBox(Object modifier, Object onDraw, Object composer, int changed) {
        canvas(modifier, onDraw, (Composer) composer, changed);
    }

    public static void draw(Object modifier, Object onDraw, Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    public static void drawWith(Object modifier, Object onDraw, Composer composer, int changed) {
        canvas(modifier, onDraw, composer, changed);
    }

    // ---- modifiers --------------------------------------------------------------------------------

    /** Modifier.onSizeChanged(block) as the hint bubble calls it: block gets each new size as a PackedSize. */
    public static Modifier4 drawWith(Object modifier, Object block) {
        return ModifierOps.then(modifier, new SizeCallbackModifier(new Function1() {
            @Override
            public Object invoke(Object size) {
                return ((qn0) block).invoke(new PackedSize((Long) size));
            }
        }));
    }

    public static Modifier4 onDraw(Object modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    public static Modifier4 B(Object modifier, Object block) {
        return ModifierOps.drawBehind(modifier, block);
    }

    public static Modifier4 onGloballyPositioned(Object modifier, Object callback) {
        return ModifierOps.onGloballyPositioned(modifier, callback);
    }

    /**
     * Padding for the given window insets (a PaddingValues, or anything with
     * calculate*Padding); insets it can't read give none.
     */
    public static Modifier4 withInsets(Object modifier, Object insets) {
        if (insets instanceof PaddingValues) {
            return ModifierOps.padding(modifier, insets);
        }
        return Modifier4.wrap(modifier);
    }

    public static Modifier4 windowInsetsPadding(Object modifier, Object insets) {
        return withInsets(modifier, insets);
    }

    /**
     * graphicsLayer with a block that sets the layer's properties on its scope each draw.
     */
    public static Modifier4 graphicsLayer(Object modifier, Object block) {
        return Modifier4.combine(modifier, new LayerModifier(block));
    }

    /**
     * graphicsLayer(scaleX, scaleY, alpha, translationX, ..., clip) in the Kotlin default form:
     * a set bit in defaults keeps that property at its default. Arguments: scaleX, scaleY,
     * alpha, translationY, transformOrigin-like long, shape, clip, two colours.
     */
    public static Modifier4 graphicsLayer(Object modifier, float scaleX, float alpha, float translationX, float translationY,
            long unusedOrigin, Object shape, boolean clip, long ambient, long spot, int defaults) {
        LayerProps props = new LayerProps();
        if ((defaults & ~0xf) != 0) {
            // The Kotlin mask over all of graphicsLayer's parameters (scaleX 0, scaleY 1, alpha 2, translationX 3,
            // rotationZ 8, shape 11, clip 12): PuzzleCard mirrors with scaleX -1, InProgressIndicator turns its
            // label by -30 degrees, FlowUtils2 fades with alpha. The third float as translationX is a guess.
            if ((defaults & 1) == 0) {
                props.scaleX = scaleX;
            }
            if ((defaults & 4) == 0) {
                props.alpha = alpha;
            }
            if ((defaults & 8) == 0) {
                props.translationX = translationX;
            }
            if ((defaults & 0x100) == 0) {
                props.rotationZ = translationY;
            }
            if ((defaults & 0x800) == 0) {
                props.shape = shape;
            }
            if ((defaults & 0x1000) == 0) {
                props.clip = clip;
            }
            return Modifier4.combine(modifier, layerElement(props));
        }
        if ((defaults & 1) == 0) {
            props.scaleX = scaleX;
            props.scaleY = scaleX;
        }
        if ((defaults & 2) == 0) {
            props.alpha = alpha;
        }
        if ((defaults & 4) == 0) {
            props.translationX = translationX;
        }
        if ((defaults & 8) == 0) {
            props.translationY = translationY;
        }
        props.shape = shape;
        props.clip = clip;
        return Modifier4.combine(modifier, layerElement(props));
    }

    /** The outsets every graphicsLayer here draws with (none beyond the layer's bounds). */
    static final Outsets NO_OUTSETS = new Outsets();

    /**
     * The graphicsLayer element of the properties props (the others at their defaults: camera distance 8, the
     * centre as transform origin, the rectangle for no shape, the automatic strategy, SrcOver blending).
     */
    private static GraphicsLayerElement layerElement(LayerProps props) {
        Shape shape = props.shape != null ? (Shape) props.shape : FloatMath.rectangleShape;
        return new GraphicsLayerElement(props.scaleX, props.scaleY, props.alpha, props.translationX, props.translationY,
                props.shadowElevation, 0.0f, 0.0f, props.rotationZ, 8.0f, TransformOrigins.center, shape, props.clip,
                props.ambientShadowColor, props.spotShadowColor, 0, 3, null, NO_OUTSETS);
    }

    public static ScreenDensity densityOf(Context context) {
        android.util.DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float fontScale = context.getResources().getConfiguration().fontScale;
        return new ScreenDensity(metrics.density, fontScale == 0 ? 1.0f : fontScale);
    }

    /**
     * The layer properties a graphicsLayer block sets.
     */
    public static final class LayerProps extends PagerDrawScope {
        public float scaleX = 1.0f;
        public float scaleY = 1.0f;
        public float alpha = 1.0f;
        public float translationX;
        public float translationY;
        public float rotationZ;
        public Object shape;
        public boolean clip;
        /** Shadow elevation in px and the shadow colours; density converts dp for the block. */
        public float shadowElevation;
        public long ambientShadowColor = 0xFF000000L << 32;
        public long spotShadowColor = 0xFF000000L << 32;
        public float density = 1.0f;
        /** The layer's size in px, for blocks that place the content by it (the board zoom). */
        public float width;
        public float height;

        @Override
        public float getDensity() {
            return density;
        }

        @Override
        public void translateX(float x) {
            translationX = x;
        }

        public void setShadowElevation(float v) {
            shadowElevation = v;
        }

        public void setScaleX(float v) {
            scaleX = v;
        }

        public void setScaleY(float v) {
            scaleY = v;
        }

        @Override
        public void setAlpha(float v) {
            alpha = v;
        }

        public void setTranslationX(float v) {
            translationX = v;
        }

        public void setTranslationY(float v) {
            translationY = v;
        }

        public void setRotationZ(float v) {
            rotationZ = v;
        }

        @Override
        public void setRotation(float v) {
            rotationZ = v;
        }

        public void setShape(Object v) {
            shape = v;
        }

        public void setClip(boolean v) {
            clip = v;
        }

        /**
         * Reads the properties a scope of another class ended up with (getters or fields).
         */
        static LayerProps readFrom(Object scope) {
            if (scope instanceof LayerProps) {
                return (LayerProps) scope;
            }
            LayerProps p = new LayerProps();
            p.scaleX = read(scope, "ScaleX", 1.0f);
            p.scaleY = read(scope, "ScaleY", 1.0f);
            p.alpha = read(scope, "Alpha", 1.0f);
            p.translationX = read(scope, "TranslationX", 0f);
            p.translationY = read(scope, "TranslationY", 0f);
            p.rotationZ = read(scope, "RotationZ", 0f);
            return p;
        }

        private static float read(Object scope, String name, float fallback) {
            try {
                Object v = scope.getClass().getMethod("get" + name).invoke(scope);
                if (v instanceof Number) {
                    return ((Number) v).floatValue();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // Try the field next.
            }
            try {
                Object v = scope.getClass().getField(Character.toLowerCase(name.charAt(0)) + name.substring(1)).get(scope);
                if (v instanceof Number) {
                    return ((Number) v).floatValue();
                }
            } catch (ReflectiveOperationException | RuntimeException e) {
                // The scope does not keep this property.
            }
            return fallback;
        }
    }

    /**
     * graphicsLayer with a block: each draw runs the block on a fresh layer scope and draws the layer's content
     * through those properties (GraphicsLayerNode.drawLayer).
     */
    static final class LayerModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final Object block;

        LayerModifier(Object block) {
            this.block = block;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            LayerProps scope = new LayerProps();
            scope.density = ctx.getDensity();
            scope.width = ctx.getWidth();
            scope.height = ctx.getHeight();
            ComposeTypes.Calls.call1(block, scope);
            GraphicsLayerNode.drawLayer(ctx, scope);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof LayerModifier && java.util.Objects.equals(((LayerModifier) o).block, block);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(block);
        }
    }

    /** Kotlin's qualified name of the class with this Java name (kotlin.Int for int, kotlin.String...). */
    public static String n(String javaName) {
        Class<?> type = classNamed(javaName);
        return type == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassQualifiedName(type);
    }

    /** Kotlin's simple name of the class with this Java name (Int for int...). */
    public static String C(String javaName) {
        Class<?> type = classNamed(javaName);
        return type == null ? null : kotlin.jvm.internal.ClassReference.Companion.getClassSimpleName(type);
    }

    /** Whether obj is a function of the given arity (FunctionN). */
    public static boolean y(int arity, Object obj) {
        return kotlin.jvm.internal.TypeIntrinsics.isFunctionOfArity(obj, arity);
    }

    private static Class<?> classNamed(String javaName) {
        switch (javaName) {
            case "boolean": return boolean.class;
            case "char": return char.class;
            case "byte": return byte.class;
            case "short": return short.class;
            case "int": return int.class;
            case "float": return float.class;
            case "long": return long.class;
            case "double": return double.class;
            case "void": return void.class;
            default:
                try {
                    return Class.forName(javaName, false, Draw.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
        }
    }

    /** Kotlin's beforeCheckcastToFunctionOfArity: fn must be a function of that many arguments. */
    public static Object l(int arity, Object fn) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(fn, arity);
    }
}
