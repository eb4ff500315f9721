package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

/**
 * Composable bodies of the text context menu by kind. Kind 0: a menu item's leading icon (called with the icon
 * colour, the composer and the changed flags): the drawable of the item's theme attribute (TextMenuItem.c), tinted with the
 * colour, 24 dp square. GUESS (values2-w13): only kind 0 is built (StateDispatcher kind 8).
 */
public final class g60 implements kotlin.jvm.functions.Function3 {
    public final Object capture;
    public final byte kind;

    public g60(Object capture, byte kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object color, Object composer, Object changed) {
        if (kind != 0) {
            throw new IllegalStateException("g60 kind " + kind);
        }
        TextMenuItem item = (TextMenuItem) capture;
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidLocals.LOCAL_CONTEXT);
        TypedArray attrs = context.obtainStyledAttributes(new int[]{item.c});
        final Drawable drawable = attrs.getDrawable(0);
        attrs.recycle();
        if (drawable == null) {
            return fe3.a;
        }
        long tint = color instanceof PackedColor ? ((PackedColor) color).value
                : color instanceof ColorValue ? ((ColorValue) color).value : PackedColor.DEFAULT;
        if (tint != PackedColor.DEFAULT) {
            drawable.setTint(Color2.toArgb(tint));
        }
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = s -> {
            DrawScope d = (DrawScope) s;
            drawable.setBounds(0, 0, (int) DrawScope.xOf(d.size), (int) DrawScope.yOf(d.size));
            drawable.draw(d.nativeCanvas);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(Size2.size(NoOpModifier.INSTANCE, 24.0f), onDraw, c, 0);
        return fe3.a;
    }
}
