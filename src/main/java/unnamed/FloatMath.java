package unnamed;

/**
 * Colour helpers (packed colours as Color2 packs them), the rectangle shape under several names, and a few
 * modifier helpers. Members the files use for other jobs under this name throw until written.
 */
public class FloatMath {
    public static final RectShape RECTANGLE = RectShape.INSTANCE;
    public static final RectShape rectangleShape = RectShape.INSTANCE;
    public static final RectShape DEFAULT = RectShape.INSTANCE;
    public static final uq2 DEFAULT_SHAPE = RectShape.INSTANCE;
    /** The actions slot of a header row left at its default (ActionComposables.Chip): no actions. */
    public static final CellFunction DEFAULT_LEADING = new CellFunction() {
        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            return Unit.INSTANCE;
        }
    };
    public static final Rect2 EMPTY_RECT = Rect2.Zero;
    private static VectorIcon defaultIcon;
    private static VectorIcon placeholderIcon;

    /**
     * The accent icon of ActionBarContent kind 0. GUESS: its art stands in no file; a plain placeholder, one solid
     * disc in the 24-unit viewport.
     */
    public static VectorIcon createPlaceholder() {
        if (placeholderIcon == null) {
            placeholderIcon = blackIcon("Placeholder", "M12,4C16.42,4 20,7.58 20,12C20,16.42 16.42,20 12,20C7.58,20 4,16.42 4,12C4,7.58 7.58,4 12,4z", false);
        }
        return placeholderIcon;
    }

    /**
     * The icon beside a game's title in the archive list ("<game> archive"): GUESS a right chevron
     * (Icons.AutoMirrored.Filled.KeyboardArrowRight), the row opening that archive.
     */
    public static VectorIcon defaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = blackIcon("AutoMirrored.Filled.KeyboardArrowRight", "M8.59,16.59L13.17,12 8.59,7.41 10,6l6,6 -6,6 -1.41,-1.41z", true);
        }
        return defaultIcon;
    }

    /** A 24-unit icon of one black path. */
    private static VectorIcon blackIcon(String name, String path, boolean autoMirror) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
        ImageVectorBuilder.addPath(builder, GameIcons.parse(path), new SolidBrush(ColorValue.BLACK));
        return builder.build();
    }

    /** A packed sRGB colour from an ARGB value held in a long. */
    public static long colorFromLong(long argb) {
        return Color2.fromArgbLong(argb);
    }

    public static long color(long argb) {
        return Color2.fromArgbLong(argb);
    }

    public static long fromArgbLong(long argb) {
        return Color2.fromArgbLong(argb);
    }

    public static long fromArgb(int argb) {
        return Color2.fromArgb(argb);
    }

    /** A packed colour from an ARGB number (Integer or Long) or a boxed colour. */
    public static long toColor(Object value) {
        if (value instanceof Color2) {
            return ((Color2) value).value;
        }
        if (value instanceof Integer) {
            return Color2.fromArgb((Integer) value);
        }
        return Color2.fromArgbLong(((Number) value).longValue());
    }

    public static int roundToInt(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /** fg drawn over bg. */
    public static long blend(long fg, long bg) {
        return Color2.compositeOver(fg, bg);
    }

    public static long compositeOver(long fg, long bg) {
        return Color2.compositeOver(fg, bg);
    }

    public static float luminance(long color) {
        return Color2.luminance(color);
    }

    /** From start (fraction 0) to stop (fraction 1). */
    public static long lerp(float fraction, long start, long stop) {
        return Color2.lerp(start, stop, fraction);
    }

    public static long lerpColor(float fraction, long start, long stop) {
        return Color2.lerp(start, stop, fraction);
    }

    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }

    public static Modifier4 borderModifier(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }

    /** Horizontal and vertical padding; mask bit 0 / 1 leaves horizontal / vertical out (0). */
    public static Modifier4 paddingSymmetric(EmptyModifier modifier, float horizontal, float vertical, int mask) {
        return ModifierOps.padding(modifier, (mask & 1) != 0 ? 0.0f : horizontal, (mask & 2) != 0 ? 0.0f : vertical);
    }

    /** The seed as a value of its inline class (the class's constructor: the same long). */
    public static long resolveSeed(long seed) {
        return seed;
    }

    /** The colour as a Color value (Color's inline-class constructor: the same packed long). */
    public static long resolveColor(long color) {
        return color;
    }

    /** Color(l, a, b, alpha, colorSpace): the three components and alpha packed as a colour of that space. */
    public static long xyzToColorSpace(float l, float a, float b, float alpha, ColorSpace colorSpace) {
        return Color2.pack(l, a, b, alpha, colorSpace.id);
    }

    /** A copy of an animation vector (the animation's own velocity, apart from the caller's). */
    public static AnimationVector copyVector(AnimationVector vector) {
        return vector.copy();
    }

    /** The initial velocity an animation scope keeps: copied when it is a vector. */
    public static AnimationSpec wrap(AnimationSpec velocity) {
        if (velocity instanceof AnimationVector) {
            return (AnimationSpec) ((AnimationVector) velocity).copy();
        }
        return velocity;
    }
}
