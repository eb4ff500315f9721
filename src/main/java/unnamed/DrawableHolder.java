package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Draws an Android drawable as a composable image (ComposeLambda6 kind 23 restarts image): the drawable fills a
 * 24 dp square, drawn as it is (its own tint), as the context menu's item icons are (g60 kind 0). GUESS: no file
 * shows the body or what else the holder keeps.
 */
public final class DrawableHolder {
    public void image(final Drawable drawable, mo0 composer, int changed) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = s -> {
            DrawScope d = (DrawScope) s;
            drawable.setBounds(0, 0, (int) DrawScope.xOf(d.size), (int) DrawScope.yOf(d.size));
            drawable.draw(d.nativeCanvas);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(Size2.size(NoOpModifier.INSTANCE, 24.0f), onDraw, composer, 0);
    }
}
