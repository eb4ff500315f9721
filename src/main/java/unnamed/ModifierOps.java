/*
 * Builds the layout modifiers as elements chained onto an incoming modifier through then, which
 * hands both to Modifier4.combine, so each public factory returns the old chain with one more
 * element at its end. Elements fall into roles by the ComposeTypes interface they implement:
 * measuring (aspect ratio, offset), drawing (background, border, clip, alpha, draw blocks), parent
 * data (tag, vertical alignment), positioning callbacks and pointer input. The drawing elements
 * share outline, applyBrush and argb to turn shapes, brushes and packed colours into
 * android.graphics objects. materialize resolves composed elements against a composer, and
 * runDrawBlock adapts user draw lambdas to reflectively built draw scopes, caching the scope class
 * that worked per lambda class.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;

/**
 * The layout modifiers: size, fill, padding, offset, weight, alignment, background, border,
 * clip, alpha, graphics layer, click and the composed-modifier materialisation. The other
 * static names the files use (Size2, Sizes, SizeMath, Arrangements...) call these. Modifier
 * arguments may be any modifier name; results are Modifier4, which passes as each.
 */
public final class ModifierOps {

    /**
     * Constants exposed for callers that refer to these arrangement names; they are plain
     * AlignmentValue entries.
     */
    public static final AlignmentValue centerArrangement = AlignmentValue.Center;
    public static final AlignmentValue rowArrangement = AlignmentValue.Start;

    private ModifierOps() {
    }

    public static Modifier4 paddingAll(Object modifier, float all) {
        return padding(modifier, all);
    }

    /**
     * padding(horizontal, vertical) in the Kotlin default form.
     */
    public static Modifier4 paddingWithDefaults(Object modifier, float horizontal, float vertical, int defaults) {
        // The defaults bitmask is passed on unchanged, so its bits 0 and 1 zero horizontal and
        // vertical as described at paddingSymmetric.
        return paddingSymmetric(modifier, horizontal, vertical, defaults);
    }

    public static Modifier4 rememberScopedModifier(Object composer, Object modifier) {
        // Same result as materialize; kept as a second entry point with the composer first.
        return materialize(composer, modifier);
    }

    static Modifier4 then(Object modifier, Object element) {
        // Every factory below funnels through here, so element order in the chain follows call
        // order: the element appended last sits at the end.
        return Modifier4.combine(modifier, element);
    }

    // ---- size ---------------------------------------------------------------------------------

    public static Modifier4 size(Object modifier, float size) {
        // A square size: the same value is both the minimum and the maximum on each axis, and the
        // flag is true, unlike the required variants below.
        return then(modifier, new BoundsElement(size, size, size, size, true));
    }

    public static Modifier4 size(Object modifier, float width, float height) {
        // Min equals max per axis, so width and height are each pinned to one value.
        return then(modifier, new BoundsElement(width, height, width, height, true));
    }

    /**
     * A packed dp size (float bits, width high).
     */
    public static Modifier4 sizePacked(Object modifier, long dpSize) {
        // Width comes from the high 32 bits and height from the low 32, each read as raw float
        // bits; for example the bits of 100f in the high word and 50f in the low word give
        // size(modifier, 100, 50).
        return size(modifier, Float.intBitsToFloat((int) (dpSize >> 32)), Float.intBitsToFloat((int) dpSize));
    }

    public static Modifier4 width(Object modifier, float width) {
        // NaN stands for the axis this call does not set, here the height, which stays as the
        // incoming constraints give it.
        return then(modifier, new BoundsElement(width, Float.NaN, width, Float.NaN, true));
    }

    public static Modifier4 height(Object modifier, float height) {
        return then(modifier, new BoundsElement(Float.NaN, height, Float.NaN, height, true));
    }

    public static Modifier4 sizeIn(Object modifier, float minWidth, float minHeight, float maxWidth, float maxHeight) {
        // All four bounds are passed as given; any may be NaN to leave that side open.
        return then(modifier, new BoundsElement(minWidth, minHeight, maxWidth, maxHeight, true));
    }

    public static Modifier4 widthIn(Object modifier, float min, float max) {
        return then(modifier, new BoundsElement(min, Float.NaN, max, Float.NaN, true));
    }

    public static Modifier4 heightIn(Object modifier, float min, float max) {
        return then(modifier, new BoundsElement(Float.NaN, min, Float.NaN, max, true));
    }

    public static Modifier4 requiredSize(Object modifier, float width, float height) {
        // The required variants differ from size, width and height only by passing false as the
        // last BoundsElement argument.
        return then(modifier, new BoundsElement(width, height, width, height, false));
    }

    public static Modifier4 requiredWidth(Object modifier, float width) {
        return then(modifier, new BoundsElement(width, Float.NaN, width, Float.NaN, false));
    }

    public static Modifier4 requiredHeight(Object modifier, float height) {
        return then(modifier, new BoundsElement(Float.NaN, height, Float.NaN, height, false));
    }

    public static Modifier4 fillMaxWidth(Object modifier, float fraction) {
        // The fill elements come from the foundation layout library; fraction is the share of the
        // available maximum they take.
        return then(modifier, androidx.compose.foundation.layout.FillElement.width(fraction));
    }

    public static Modifier4 fillMaxHeight(Object modifier, float fraction) {
        return then(modifier, androidx.compose.foundation.layout.FillElement.height(fraction));
    }

    public static Modifier4 fillMaxSize(Object modifier, float fraction) {
        return then(modifier, androidx.compose.foundation.layout.FillElement.size(fraction));
    }

    public static Modifier4 aspectRatio(Object modifier, float ratio) {
        // The constructor rejects a ratio that is zero, negative or NaN, so a bad ratio fails here
        // at build time rather than during measuring; matchHeightFirst is always false from this
        // factory.
        return then(modifier, new AspectRatioModifier(ratio, false));
    }

    public static Modifier4 wrapContent(Object modifier, Object alignment) {
        // An argument that is not an Alignment, null included, falls back to centring both axes.
        return then(modifier, new WrapModifier(alignment instanceof Alignment ? (Alignment) alignment : BoxBias.Center));
    }

    // ---- padding and offset -------------------------------------------------------------------

    public static Modifier4 padding(Object modifier, float start, float top, float end, float bottom) {
        // The true flag marks start and end as relative to layout direction; absolutePadding
        // passes false for left and right.
        return then(modifier, new PaddingModifier(start, top, end, bottom, true));
    }

    /**
     * Kotlin default form: bits 0..3 of defaults leave start, top, end, bottom at 0.
     */
    public static Modifier4 padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        // Each set bit forces its side to 0 whatever was passed: for defaults 5 (bits 0 and 2)
        // start and end become 0 while top and bottom keep their values.
        return padding(modifier, (defaults & 1) != 0 ? 0 : start, (defaults & 2) != 0 ? 0 : top,
                (defaults & 4) != 0 ? 0 : end, (defaults & 8) != 0 ? 0 : bottom);
    }

    public static Modifier4 padding(Object modifier, float horizontal, float vertical) {
        // Horizontal goes to start and end, vertical to top and bottom.
        return padding(modifier, horizontal, vertical, horizontal, vertical);
    }

    /**
     * Kotlin default form of padding(horizontal, vertical): bit 0 or 1 of defaults leaves it 0.
     */
    public static Modifier4 paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        // For defaults 2 only vertical is zeroed, so padding(h, 0) results.
        return padding(modifier, (defaults & 1) != 0 ? 0 : horizontal, (defaults & 2) != 0 ? 0 : vertical);
    }

    public static Modifier4 padding(Object modifier, float all) {
        return padding(modifier, all, all, all, all);
    }

    public static Modifier4 padding(Object modifier, Object paddingValues) {
        // The resolved array is read in start, top, end, bottom order.
        float[] p = PaddingValues.resolve(paddingValues);
        return padding(modifier, p[0], p[1], p[2], p[3]);
    }

    public static Modifier4 absolutePadding(Object modifier, float left, float top, float right, float bottom) {
        return then(modifier, new PaddingModifier(left, top, right, bottom, false));
    }

    public static Modifier4 offset(Object modifier, float x, float y) {
        // Always built with rtlAware true, so the offset is placed through placeRelative.
        return then(modifier, new OffsetModifier(x, y, true));
    }

    // ---- row, column and box children -----------------------------------------------------------

    public static Modifier4 weight(Object modifier, float weight, boolean fill) {
        // Weight and fill travel as the library's row/column parent data element.
        return then(modifier, new androidx.compose.foundation.layout.LayoutWeightElement(weight, fill));
    }

    public static Modifier4 weight(Object modifier, float weight) {
        // fill defaults to true, matching the usual weight(w) call.
        return weight(modifier, weight, true);
    }

    public static Modifier4 alignHorizontally(Object modifier, Object horizontal) {
        return then(modifier, new androidx.compose.foundation.layout.HorizontalAlignElement(horizontal));
    }

    public static Modifier4 alignVertically(Object modifier, Object vertical) {
        return then(modifier, new VerticalAlignElement(vertical));
    }

    public static Modifier4 align(Object modifier, Object alignment) {
        // Dispatch goes by runtime type: a two-axis Alignment first, then a horizontal one;
        // anything else, null included, is taken as a vertical alignment.
        if (alignment instanceof Alignment) {
            return then(modifier, new AlignmentElement((Alignment) alignment, false));
        }
        if (alignment instanceof Alignment.Horizontal) {
            return alignHorizontally(modifier, alignment);
        }
        return alignVertically(modifier, alignment);
    }

    /**
     * Tags the child for its parent's policy (layoutId): the tag becomes its parent data.
     */
    public static Modifier4 tag(Object modifier, Object tag) {
        // Any earlier parent data is dropped in favour of the tag; see
        // TagElement.modifyParentData.
        return then(modifier, new TagElement(tag));
    }

    public static Modifier4 matchParentSize(Object modifier) {
        // A null alignment with the true flag asks the box to size this child to the parent rather
        // than align it.
        return then(modifier, new AlignmentElement(null, true));
    }

    // ---- drawing ------------------------------------------------------------------------------

    public static Modifier4 background(Object modifier, long color, Object shape) {
        // A solid colour at full alpha; the brush slot stays null so draw uses the colour.
        return then(modifier, new BackgroundModifier(color, null, 1.0f, shape));
    }

    public static Modifier4 background(Object modifier, Object brush, Object shape, float alpha) {
        // The colour slot is 0 and unused because a non-null brush takes precedence in
        // BackgroundModifier.draw.
        return then(modifier, new BackgroundModifier(0L, brush, alpha, shape));
    }

    public static Modifier4 clip(Object modifier, Object shape) {
        return then(modifier, new ClipModifier(shape));
    }

    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        // The width is in dp; BorderModifier scales it by density when drawing.
        return then(modifier, new BorderModifier(width, color, null, shape));
    }

    public static Modifier4 border(Object modifier, float width, Object brush, Object shape) {
        return then(modifier, new BorderModifier(width, 0L, brush, shape));
    }

    public static Modifier4 alpha(Object modifier, float alpha) {
        // At alpha 1 or above, or NaN where the comparison is false, no element is added and the
        // chain is only rewrapped.
        return alpha < 1.0f ? then(modifier, new AlphaModifier(alpha)) : Modifier4.wrap(modifier);
    }

    /**
     * Draws with block(ctx) instead of the layer's content; the block calls ctx.drawContent().
     */
    public static Modifier4 drawWithContent(Object modifier, Object block) {
        // The block receives a ContentDrawScope and must draw the content itself; nothing is drawn
        // for the content otherwise.
        return then(modifier, new DrawBlockModifier(block, true));
    }

    /**
     * Draws block(ctx) behind the layer's content.
     */
    public static Modifier4 drawBehind(Object modifier, Object block) {
        // The block runs first with a plain DrawScope and the content is drawn after, so it
        // appears above what the block drew.
        return then(modifier, new DrawBlockModifier(block, false));
    }

    public static Modifier4 onGloballyPositioned(Object modifier, Object callback) {
        // The callback receives the layer each time the element's onPositioned hook is called.
        return then(modifier, new PositionedModifier(callback));
    }

    // ---- input --------------------------------------------------------------------------------

    public static Modifier4 clickable(Object modifier, boolean enabled, Object onClick) {
        // No label is set, and the click handling lives in ClickModifier.onPointer.
        return then(modifier, new ClickModifier(enabled, null, onClick));
    }

    /**
     * Kotlin default form clickable(enabled, onClickLabel, role, onClick): bit 0 of defaults
     * means enabled.
     */
    public static Modifier4 clickable(Object modifier, boolean enabled, String label, Object role, Object onClick, int defaults) {
        // Bit 0 set forces enabled true whatever value was passed, and bit 1 drops the label to
        // null; role does not reach the element.
        return then(modifier, new ClickModifier((defaults & 1) != 0 || enabled, (defaults & 2) != 0 ? null : label, onClick));
    }

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick) with
     * Kotlin defaults: bit 2 of defaults means enabled.
     */
    public static Modifier4 clickable(Object modifier, Object interactionSource, Object indication, boolean enabled, String label,
            Object onClick, int defaults) {
        // The same scheme shifted by two: bit 2 forces enabled and bit 3 drops the label, because
        // interaction source and indication take bits 0 and 1.
        return then(modifier, new ClickModifier((defaults & 4) != 0 || enabled, (defaults & 8) != 0 ? null : label, onClick));
    }

    // ---- composition --------------------------------------------------------------------------

    /**
     * Replaces composed elements by what their factories build in this composition; a modifier
     * without any is returned as is.
     */
    public static Modifier4 materialize(Object composer, Object modifier) {
        // A first pass only checks whether any composed element exists, so the common case returns
        // without rebuilding the chain.
        boolean composed = false;
        for (Object element : Modifier4.elements(modifier)) {
            if (element instanceof ComposedModifier) {
                composed = true;
                break;
            }
        }
        if (!composed) {
            return Modifier4.wrap(modifier);
        }
        // The rebuild starts from the no-op modifier and appends elements in their original order,
        // so position in the chain is preserved.
        Object result = NoOpModifier.INSTANCE;
        for (Object element : Modifier4.elements(modifier)) {
            if (element instanceof ComposedModifier) {
                // What a factory builds may itself contain composed elements, so it is
                // materialized recursively before being appended; a factory that keeps returning
                // composed elements would recurse without end.
                Object built = ((ComposedModifier) element).compose(composer);
                result = Modifier4.combine(result, materialize(composer, built));
            } else {
                result = Modifier4.combine(result, element);
            }
        }
        return Modifier4.wrap(result);
    }

    // ---- android.graphics helpers --------------------------------------------------------------

    /**
     * Compose colour (a long, sRGB in the high 32 bits as ARGB) to an Android colour int. Colours
     * of other colour spaces keep their half-float components, read here as sRGB.
     */
    public static int argb(long color) {
        // Low 6 bits zero mean the sRGB form, whose high 32 bits are already an ARGB int; for
        // example 0xFF336699_00000000L returns 0xFF336699.
        if ((color & 0x3FL) == 0) {
            return (int) (color >>> 32);
        }
        // In the other form three half floats sit in bits 48..63, 32..47 and 16..31 for red, green
        // and blue.
        float r = halfToFloat((short) (color >>> 48));
        float g = halfToFloat((short) (color >>> 32));
        float b = halfToFloat((short) (color >>> 16));
        // Alpha is a 10-bit field in bits 6..15 scaled to 0..1: 1023 gives 1.0 and 255 after
        // rounding.
        float a = ((color >>> 6) & 0x3FF) / 1023.0f;
        return android.graphics.Color.argb(Math.round(a * 255), clamp255(r), clamp255(g), clamp255(b));
    }

    private static int clamp255(float v) {
        // Components outside 0..1 are clamped, so 1.2 gives 255 and -0.1 gives 0.
        return Math.max(0, Math.min(255, Math.round(v * 255)));
    }

    private static float halfToFloat(short h) {
        // Masking with 0xFFFF undoes the sign extension of the short so the fields below read as
        // unsigned bits.
        int bits = h & 0xFFFF;
        int sign = bits >>> 15;
        int exp = (bits >>> 10) & 0x1F;
        int mant = bits & 0x3FF;
        float v;
        if (exp == 0) {
            // Exponent 0 is the subnormal range: mantissa / 1024 times 2^-14, so mantissa 0 gives
            // 0.
            v = mant / 1024.0f * (float) Math.pow(2, -14);
        } else if (exp == 31) {
            // Exponent 31 encodes infinity when the mantissa is 0 and NaN otherwise, per IEEE 754
            // half precision.
            v = mant == 0 ? Float.POSITIVE_INFINITY : Float.NaN;
        } else {
            // Normal values carry an implicit leading 1: 0x3C00 has exponent 15 and mantissa 0,
            // giving 1.0 x 2^0 = 1.0.
            v = (1 + mant / 1024.0f) * (float) Math.pow(2, exp - 15);
        }
        return sign == 0 ? v : -v;
    }

    /**
     * The outline of shape in a w x h box as a path. A null shape or one this can't read is a
     * rectangle. Shapes give their path through toPath(width, height, layoutDirection, density),
     * or through createOutline whose result has getPath()/toPath().
     */
    public static Path outline(Object shape, float w, float h, LayoutDirection dir, float density) {
        // The fresh path is used only for the rectangle fallback; a shape's own path is returned
        // directly.
        Path path = new Path();
        if (shape != null) {
            Object p = invokeOutline(shape, w, h, dir, density);
            // A shape with no matching toPath yields null here and falls through to the full-box
            // rectangle.
            if (p instanceof Path) {
                return (Path) p;
            }
        }
        path.addRect(0, 0, w, h, Path.Direction.CW);
        return path;
    }

    private static Object invokeOutline(Object shape, float w, float h, LayoutDirection dir, float density) {
        // Only a public method named toPath with four parameters, the first a float, is taken; the
        // first such method getMethods returns wins, and the reflective call happens on every
        // draw.
        for (java.lang.reflect.Method m : shape.getClass().getMethods()) {
            Class<?>[] t = m.getParameterTypes();
            if (m.getName().equals("toPath") && t.length == 4 && t[0] == float.class) {
                return ComposeTypes.Calls.invoke(m, shape, w, h, dir, density);
            }
        }
        return null;
    }

    static void applyBrush(Paint paint, Object brush, float w, float h) {
        // A null brush leaves the paint as it is, so its default colour stays in effect.
        if (brush == null) {
            return;
        }
        // A Shader passed directly is used as is, without scaling to w x h.
        if (brush instanceof android.graphics.Shader) {
            paint.setShader((android.graphics.Shader) brush);
            return;
        }
        for (java.lang.reflect.Method m : brush.getClass().getMethods()) {
            Class<?>[] t = m.getParameterTypes();
            // A toShader(float, float) method is called with the box size and ends the search,
            // even when its result is not a Shader.
            if (m.getName().equals("toShader") && t.length == 2 && t[0] == float.class) {
                Object shader = ComposeTypes.Calls.invoke(m, brush, w, h);
                if (shader instanceof android.graphics.Shader) {
                    paint.setShader((android.graphics.Shader) shader);
                }
                return;
            }
            // A getValue() returning long is read as a packed colour; the loop then goes on, so a
            // toShader met later still sets a shader on top of that colour.
            if (m.getName().equals("getValue") && t.length == 0 && m.getReturnType() == long.class) {
                paint.setColor(argb((Long) ComposeTypes.Calls.invoke(m, brush)));
            }
        }
    }

    /**
     * Runs a draw block that expects one of the graphics part's draw scopes (DrawScope and its
     * subclasses): the scope is bound to the layer's canvas and size, and its content runnable
     * draws the rest of the layer. When the block casts its scope to another subclass, the call
     * is made again with that one.
     */
    public static Object runDrawBlock(Object block, ComposeTypes.DrawContext ctx, Class<?> scopeClass) {
        // Without a requested scope class the base DrawScope is used.
        Class<?> type = scopeClass != null ? scopeClass : scopeClass("DrawScope");
        // The scope the block's class took before: a cast thrown at every frame soon loses its message (the
        // JVM's fast throw), and castTarget could no longer read it.
        Class<?> fitted = FITTED.get(block.getClass());
        // The cached class is used only when it is a subclass of the requested type, so a cache
        // entry never widens the scope beyond what the caller asked for.
        type = fitted != null && type.isAssignableFrom(fitted) ? fitted : type;
        // At most four scope classes are tried, each narrower than the last, before giving up.
        for (int attempt = 0; attempt < 4; attempt++) {
            Object scope = newScope(type, ctx);
            try {
                Object result = ComposeTypes.Calls.call1(block, scope);
                // Only a retry is recorded; a block that worked with the first scope adds nothing
                // to the cache.
                if (attempt > 0) {
                    FITTED.put(block.getClass(), type);
                }
                return result;
            } catch (ClassCastException e) {
                Class<?> wanted = castTarget(e);
                // The exception is rethrown when its message names no loadable class, names the
                // class just tried, or names a class outside the DrawScope family, since a cast
                // failing inside the block for other reasons is not a scope mismatch.
                if (wanted == null || wanted == type || !scopeClass("DrawScope").isAssignableFrom(wanted)) {
                    throw e;
                }
                type = wanted;
            }
        }
        throw new IllegalStateException("no draw scope fits " + block);
    }

    /**
     * Keyed by the lambda's class, not the instance, so every block of one class shares its fitted
     * scope; a concurrent map because drawing may run on more than one thread.
     */
    private static final java.util.Map<Class<?>, Class<?>> FITTED = new java.util.concurrent.ConcurrentHashMap<>();

    static Object newScope(Class<?> type, ComposeTypes.DrawContext ctx) {
        try {
            // Scope classes need a public no-argument constructor and a public bind method taking
            // canvas, packed size, density, font scale and layout direction; a missing one becomes
            // an IllegalStateException below.
            Object scope = type.getConstructor().newInstance();
            type.getMethod("bind", android.graphics.Canvas.class, long.class, float.class, float.class, LayoutDirection.class)
                    .invoke(scope, ctx.canvas, ctx.getSize(), ctx.getDensity(), ctx.layer.node.fontScale, ctx.getLayoutDirection());
            try {
                // The content field, when present, receives a runnable that draws the rest of the
                // layer, which is how drawContent inside a content scope reaches the layer.
                type.getField("content").set(scope, (Runnable) ctx::drawContent);
            } catch (NoSuchFieldException e) {
                // This scope kind draws no content of its own.
            }
            return scope;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make draw scope " + type.getName(), e);
        }
    }

    /**
     * A class of the graphics part's draw scopes, found by name so that this file compiles on its
     * own.
     */
    static Class<?> scopeClass(String name) {
        try {
            // Names resolve only within this package.
            return Class.forName("unnamed." + name);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("draw scope " + name + " is missing", e);
        }
    }

    private static Class<?> castTarget(ClassCastException e) {
        String msg = String.valueOf(e.getMessage());
        // The optional class word lets the pattern match both the older message "X cannot be cast
        // to Y" and the newer "class X cannot be cast to class Y", capturing the target class
        // name.
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("cannot be cast to (?:class )?([\\w.$]+)").matcher(msg);
        // A null message becomes the string null here and fails to match, so null is returned and
        // the caller rethrows.
        if (!m.find()) {
            return null;
        }
        try {
            return Class.forName(m.group(1));
        } catch (ClassNotFoundException ex) {
            return null;
        }
    }

    /**
     * A rectangle with corners rounded by radius dp.
     */
    public static RoundRect roundedShape(float radius) {
        // The result has the toPath signature outline looks for, so it works as a shape for
        // background, border and clip.
        return new RoundRect(radius);
    }

    public static final class RoundRect {
        public final float radius;

        public RoundRect(float radius) {
            this.radius = radius;
        }

        public Path toPath(float w, float h, LayoutDirection dir, float density) {
            Path p = new Path();
            // The radius is in dp and capped at half the shorter side: radius 8 at density 2.5 is
            // 20 px, and in a 30 x 100 box the cap of 15 wins.
            float r = Math.min(radius * density, Math.min(w, h) / 2);
            p.addRoundRect(new RectF(0, 0, w, h), r, r, Path.Direction.CW);
            return p;
        }

        @Override
        public boolean equals(Object o) {
            // Equality by radius lets two separately built shapes compare equal, so elements
            // holding them compare equal too.
            return o instanceof RoundRect && ((RoundRect) o).radius == radius;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(radius);
        }
    }

    // ---- the elements -------------------------------------------------------------------------

    /**
     * An element whose real modifier is built in the composition (Modifier.composed).
     */
    public interface ComposedModifier extends SkippedElement {
        /**
         * Called once per materialize pass with the current composer; the result replaces this
         * element in the chain.
         */
        Object compose(Object composer);
    }

    static final class TagElement implements Modifier4, ComposeTypes.ChildData {
        final Object tag;

        TagElement(Object tag) {
            this.tag = tag;
        }

        @Override
        public Object modifyParentData(Object parentData) {
            // The incoming parent data is ignored, so a tag replaces whatever an earlier element
            // set.
            return tag;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof TagElement && java.util.Objects.equals(((TagElement) o).tag, tag);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(tag);
        }
    }

    static final class AspectRatioModifier implements Modifier4, ComposeTypes.LayerMeasuring {
        final float ratio;
        final boolean matchHeightFirst;

        AspectRatioModifier(float ratio, boolean matchHeightFirst) {
            // Written as a negated test so that NaN, for which ratio > 0 is false, is rejected
            // too.
            if (!(ratio > 0)) {
                throw new IllegalArgumentException("aspectRatio " + ratio + " must be > 0");
            }
            this.ratio = ratio;
            this.matchHeightFirst = matchHeightFirst;
        }

        @Override
        public ByteLookup measure(MeasureInput scope, Measurable inner, long c) {
            // With no usable bound the child is measured with the incoming constraints unchanged.
            long target = c;
            int maxW = Constraints.maxWidth(c);
            int maxH = Constraints.maxHeight(c);
            if (maxW != Constraints.Infinity) {
                // Width-first: with ratio 2, maxW 300, maxH 200 and minH 0, h = 150 fits, so the
                // child is fixed at 300 x 150.
                int h = Math.round(maxW / ratio);
                if (h <= maxH && h >= Constraints.minHeight(c)) {
                    target = Constraints.fixed(maxW, h);
                } else if (maxH != Constraints.Infinity) {
                    // When the derived height falls outside the height bounds, width is derived
                    // from maxH instead: with maxW 500 and maxH 200, h = 250 is too tall, so w =
                    // 400 is passed through constrainWidth against c.
                    int w = Math.round(maxH * ratio);
                    target = Constraints.fixed(Constraints.constrainWidth(w, c), maxH);
                }
            } else if (maxH != Constraints.Infinity) {
                int w = Math.round(maxH * ratio);
                // Only the height is bounded here, so the derived width is used without checking
                // it against c.
                target = Constraints.fixed(w, maxH);
            }
            Placeable p = inner.measure(target);
            java.util.function.Consumer<PlacementScope> place = s -> s.place(p, 0, 0);
            // The layer takes the child's measured size and places it at the origin, so any
            // mismatch between target and result shows as the child's own size.
            return scope.layout(p.width, p.height, null, place);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AspectRatioModifier && ((AspectRatioModifier) o).ratio == ratio;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(ratio);
        }
    }

    /** wrapContentSize: its node is the first commit's wrap-content node, OrientedLayout (both axes). */
    static final class WrapModifier extends wp1 {
        final Alignment alignment;

        WrapModifier(Alignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public qp1 create() {
            OrientedLayout node = new OrientedLayout();
            node.orientation = Orientation.Both;
            // The node gets its alignment lambda through update, so create and later updates share
            // one path.
            update(node);
            return node;
        }

        @Override
        public void update(Node node) {
            ((OrientedLayout) node).containerLayout = (room, direction) -> alignment.align(0L, room, direction);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof WrapModifier && ((WrapModifier) o).alignment.equals(alignment);
        }

        @Override
        public int hashCode() {
            return alignment.hashCode();
        }
    }

    static final class OffsetModifier implements Modifier4, ComposeTypes.LayerMeasuring {
        final float x;
        final float y;
        final boolean rtlAware;

        OffsetModifier(float x, float y, boolean rtlAware) {
            this.x = x;
            this.y = y;
            this.rtlAware = rtlAware;
        }

        @Override
        public ByteLookup measure(MeasureInput scope, Measurable inner, long c) {
            Placeable p = inner.measure(c);
            // Offsets are in dp and rounded to whole pixels at each measure, so they follow
            // density changes.
            int dx = scope.roundToPx(x);
            int dy = scope.roundToPx(y);
            java.util.function.Consumer<PlacementScope> place = s -> {
                if (rtlAware) {
                    s.placeRelative(p, dx, dy);
                } else {
                    s.place(p, dx, dy);
                }
            };
            // The layer keeps the child's size; the offset moves placement only and does not grow
            // the bounds.
            return scope.layout(p.width, p.height, null, place);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof OffsetModifier && ((OffsetModifier) o).x == x && ((OffsetModifier) o).y == y;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(x) * 31 + Float.hashCode(y);
        }
    }

    static final class VerticalAlignElement implements Modifier4, ComposeTypes.ChildData {
        final Object vertical;

        VerticalAlignElement(Object vertical) {
            this.vertical = vertical;
        }

        @Override
        public Object modifyParentData(Object parentData) {
            // Existing row/column data is taken from the incoming parent data or created, so the
            // weight and this alignment can both reach the same object.
            RowColumnParentData data = RowColumnParentData.of(parentData);
            // Stores the vertical alignment in the c field of the row/column data.
            data.c = vertical;
            return data;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof VerticalAlignElement && ((VerticalAlignElement) o).vertical.equals(vertical);
        }

        @Override
        public int hashCode() {
            return vertical.hashCode();
        }
    }

    static class BackgroundModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final long color;
        final Object brush;
        final float alpha;
        final Object shape;

        BackgroundModifier(long color, Object brush, float alpha, Object shape) {
            this.color = color;
            this.brush = brush;
            this.alpha = alpha;
            this.shape = shape;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            // A new Paint is made on every draw call.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.FILL);
            if (brush != null) {
                // A brush takes precedence; the colour field is then not read.
                applyBrush(paint, brush, ctx.getWidth(), ctx.getHeight());
            } else {
                paint.setColor(argb(color));
            }
            if (alpha < 1.0f) {
                // Alpha multiplies the paint's own alpha: colour alpha 255 with alpha 0.5 gives
                // round(127.5) = 128.
                paint.setAlpha(Math.round(paint.getAlpha() * alpha));
            }
            ctx.canvas.drawPath(outline(shape, ctx.getWidth(), ctx.getHeight(), ctx.getLayoutDirection(), ctx.getDensity()), paint);
            // The fill is drawn first and the content after, so the background sits behind the
            // content.
            ctx.drawContent();
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BackgroundModifier)) {
                return false;
            }
            BackgroundModifier b = (BackgroundModifier) o;
            return b.color == color && java.util.Objects.equals(b.brush, brush) && b.alpha == alpha
                    && java.util.Objects.equals(b.shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(color, brush, alpha, shape);
        }
    }

    static final class BorderModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final float width;
        final long color;
        final Object brush;
        final Object shape;

        BorderModifier(float width, long color, Object brush, Object shape) {
            this.width = width;
            this.color = color;
            this.brush = brush;
            this.shape = shape;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            // The content is drawn first, so the border sits on top of it.
            ctx.drawContent();
            // A width of 0 draws a 1-pixel hairline; otherwise dp are scaled by density, so 2 dp
            // at density 3 gives a 6-pixel stroke.
            float stroke = width == 0 ? 1.0f : width * ctx.getDensity();
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke);
            if (brush != null) {
                applyBrush(paint, brush, ctx.getWidth(), ctx.getHeight());
            } else {
                paint.setColor(argb(color));
            }
            Canvas canvas = ctx.canvas;
            int save = canvas.save();
            // The stroke is kept inside the bounds: draw the outline of a box inset by half of it.
            canvas.translate(stroke / 2, stroke / 2);
            // Shrinking by the full stroke after shifting by half keeps the stroke centre inset: a
            // 100-pixel-wide box with a 6-pixel stroke draws a 94-pixel outline from x = 3, so the
            // stroke spans 0 to 100.
            canvas.drawPath(outline(shape, ctx.getWidth() - stroke, ctx.getHeight() - stroke, ctx.getLayoutDirection(),
                    ctx.getDensity()), paint);
            // Restoring to the saved count undoes the translate before later elements draw.
            canvas.restoreToCount(save);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof BorderModifier)) {
                return false;
            }
            BorderModifier b = (BorderModifier) o;
            return b.width == width && b.color == color && java.util.Objects.equals(b.brush, brush)
                    && java.util.Objects.equals(b.shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(width, color, brush, shape);
        }
    }

    static final class ClipModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final Object shape;

        ClipModifier(Object shape) {
            this.shape = shape;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            Canvas canvas = ctx.canvas;
            int save = canvas.save();
            // The clip applies only to drawContent below and is dropped by the restore, so
            // elements drawn later on the same canvas are unclipped.
            canvas.clipPath(outline(shape, ctx.getWidth(), ctx.getHeight(), ctx.getLayoutDirection(), ctx.getDensity()));
            ctx.drawContent();
            canvas.restoreToCount(save);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ClipModifier && java.util.Objects.equals(((ClipModifier) o).shape, shape);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hashCode(shape);
        }
    }

    static final class AlphaModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final float alpha;

        AlphaModifier(float alpha) {
            this.alpha = alpha;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            // Alpha at 0 or below skips drawing the content entirely rather than drawing it
            // invisibly.
            if (alpha <= 0) {
                return;
            }
            // The content is composited through an offscreen layer at alpha x 255 rounded, so 0.5
            // gives 128 for the whole layer at once.
            int save = ctx.canvas.saveLayerAlpha(new RectF(0, 0, ctx.getWidth(), ctx.getHeight()), Math.round(alpha * 255));
            ctx.drawContent();
            ctx.canvas.restoreToCount(save);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof AlphaModifier && ((AlphaModifier) o).alpha == alpha;
        }

        @Override
        public int hashCode() {
            return Float.hashCode(alpha);
        }
    }

    static final class DrawBlockModifier implements Modifier4, ComposeTypes.LayerDrawing {
        final Object block;
        final boolean withContent;

        DrawBlockModifier(Object block, boolean withContent) {
            this.block = block;
            this.withContent = withContent;
        }

        @Override
        public void draw(ComposeTypes.DrawContext ctx) {
            if (withContent) {
                // In the content form the block decides whether and when drawContent runs.
                runDrawBlock(block, ctx, scopeClass("ContentDrawScope"));
                return;
            }
            runDrawBlock(block, ctx, scopeClass("DrawScope"));
            if (!withContent) {
                // The content is drawn after the block, which puts it in front of the block's
                // drawing.
                ctx.drawContent();
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof DrawBlockModifier && ((DrawBlockModifier) o).block.equals(block)
                    && ((DrawBlockModifier) o).withContent == withContent;
        }

        @Override
        public int hashCode() {
            return block.hashCode() * 31 + (withContent ? 1 : 0);
        }
    }

    static final class PositionedModifier implements Modifier4, ComposeTypes.LayerPositioned {
        final Object callback;

        PositionedModifier(Object callback) {
            this.callback = callback;
        }

        @Override
        public void onPositioned(ComposeTypes.Layer layer) {
            // The callback is invoked with the layer on each positioning pass it is notified of.
            ComposeTypes.Calls.call1(callback, layer);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PositionedModifier && ((PositionedModifier) o).callback.equals(callback);
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }

    /**
     * A tap: down then up inside the layer calls onClick.
     */
    static final class ClickModifier implements Modifier4, ComposeTypes.LayerPointer {
        final boolean enabled;
        final String label;
        final Object onClick;
        /**
         * Mutable per-instance state: the press is tracked on this element object between events.
         */
        boolean pressed;

        ClickModifier(boolean enabled, String label, Object onClick) {
            this.enabled = enabled;
            this.label = label;
            this.onClick = onClick;
        }

        @Override
        public boolean onPointer(ComposeTypes.PointerHit hit, int action, float x, float y) {
            if (!enabled) {
                // A disabled element claims no events, so they go on to whatever else handles
                // them.
                return false;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    pressed = true;
                    // Returning true on down claims the gesture so the later events of the same
                    // gesture reach this element.
                    return true;
                case MotionEvent.ACTION_UP:
                    // A click needs both a prior down and an up still inside the layer; an up
                    // outside only ends the press.
                    boolean click = pressed && hit.inside;
                    pressed = false;
                    if (click) {
                        ComposeTypes.Calls.call0(onClick);
                    }
                    return click;
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    return false;
                default:
                    // Moves and other actions stay claimed only while a press is active.
                    return pressed;
            }
        }

        @Override
        public boolean equals(Object o) {
            // The pressed state is left out of equality, so an element mid-press equals a fresh
            // one with the same settings.
            return o instanceof ClickModifier && ((ClickModifier) o).enabled == enabled
                    && java.util.Objects.equals(((ClickModifier) o).label, label) && ((ClickModifier) o).onClick.equals(onClick);
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(enabled, label, onClick);
        }
    }
}
