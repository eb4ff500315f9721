package unnamed;

import android.graphics.Paint;

/** An icon made of a short text (a letter or digit) in place of a vector: the text centred in the modifier's box. */
public class TextIcon {

    /** The text drawn in color, its height a share of the box's, centred both ways. */
    public static void draw(Object modifier, long color, String text, Object composer, int changed) {
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onDraw = scope -> {
            DrawScope drawScope = (DrawScope) scope;
            float width = DrawScope.xOf(drawScope.getSize());
            float height = DrawScope.yOf(drawScope.getSize());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color2.toArgb(color));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setFakeBoldText(true);
            paint.setTextSize(0.75f * Math.min(width, height));
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // The baseline that puts the glyphs' box (ascent to descent) in the middle.
            float baseline = height / 2.0f - (metrics.ascent + metrics.descent) / 2.0f;
            drawScope.getNativeCanvas().drawText(text, width / 2.0f, baseline, paint);
            return kotlin.Unit.INSTANCE;
        };
        Draw.canvas(modifier, onDraw, (Composer) composer, 0);
    }
}
