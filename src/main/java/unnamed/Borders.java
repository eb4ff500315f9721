package unnamed;

public class Borders {
    public static final RectShape RECTANGLE = RectShape.INSTANCE;
    public static final int VARIANT = 0;
    public static FlagBorder FLAG_1;
    public static FlagBorder FLAG_2;
    public static FlagBorder FLAG_4;
    public static FlagBorder FLAG_8;
    public static FlagBorder FLAG_16;
    public static FlagBorder FLAG_32;
    public static FlagBorder FLAG_64;
    public static FlagBorder FLAG_128;
    public static Border UNFLAGGED;
    public static final RoundedShape circleShape = CornerShapes.ROUNDED;
    /** A border of width dp in a colour (a packed Long or a boxed colour) or a brush, around shape. */
    public static UiModifier borderWith(UiModifier modifier, Object width, Object paint, RoundedShape shape) {
        float w = ((Number) width).floatValue();
        if (paint instanceof Long) {
            return ModifierOps.border(modifier, w, ((Long) paint).longValue(), shape);
        }
        if (paint instanceof Color2) {
            return ModifierOps.border(modifier, w, ((Color2) paint).value, shape);
        }
        return ModifierOps.border(modifier, w, paint, shape);
    }
    /** A 1dp solid border of color (a packed colour, boxed) around shape. */
    public static Modifier4 solid(Object modifier, Object color, Object shape) {
        long c = color instanceof Color2 ? ((Color2) color).value : ((Number) color).longValue();
        return ModifierOps.border(modifier, 1.0f, c, shape);
    }
    /** A soft shadow of the given elevation (dp) behind the content's bounds. */
    public static Modifier4 elevated(Modifier4 modifier, float elevation) {
        if (elevation <= 0.0f) {
            return modifier;
        }
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> block = scopeObj -> {
            DrawScope scope = (DrawScope) scopeObj;
            float px = elevation * scope.density;
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(0x01000000);
            paint.setShadowLayer(px, 0.0f, px / 2.0f, 0x33000000);
            scope.nativeCanvas.drawRect(0.0f, 0.0f, DrawScope.xOf(scope.size), DrawScope.yOf(scope.size), paint);
            return kotlin.Unit.INSTANCE;
        };
        return ModifierOps.drawBehind(modifier, block);
    }

    /** A border of width dp in color around a rounded rectangle of radius dp. */
    public static Modifier4 outlined(Modifier4 modifier, long color, float width, float radius) {
        return ModifierOps.border(modifier, width, color, new RoundedShape(radius));
    }

    public static Modifier4 border(Object modifier, float width, long color, Object shape) {
        return ModifierOps.border(modifier, width, color, shape);
    }

    /** A gradient border of width dp around a rectangle. */
    public static Modifier4 border(Object modifier, GradientBrush brush, float width) {
        return ModifierOps.border(modifier, width, brush.createDefaultShader(), RectShape.INSTANCE);
    }

    /** A 1dp border painted with brush; mask bit 1 leaves the shape out (rectangle). */
    public static Modifier4 brush(Object modifier, Object brush, Object shape, int mask) {
        return ModifierOps.border(modifier, 1.0f, brush, (mask & 2) != 0 || shape == null ? RectShape.INSTANCE : shape);
    }
}
