package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The sparkle behind the featured puzzle tile's icon (ResultChecks.puzzleTile, drawBehind): a soft white
 * glint slanting across the tile, its position following phase (0 to 1, the tile's 1.6 s repeating tween)
 * from beyond the left edge to beyond the right. GUESS: the same sweep as SparkleSweep (the main family's
 * featured card), drawn behind the content instead of over it.
 */
public final class TileSparkle implements o40 {
    public final LazyValue2 phase;

    public TileSparkle(LazyValue2 phase) {
        this.phase = phase;
    }

    @Override
    public final Object h(Object obj) {
        DrawScope scope = (DrawScope) obj;
        float t = ((Number) phase.getValue()).floatValue();
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        if (width <= 0.0F || height <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        float band = 0.4F * width;
        float lean = 0.5F * height;
        float start = -band - lean + t * (width + 2.0F * band + lean);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(start, 0.0F, start + band, lean,
                new int[]{0x00FFFFFF, 0x59FFFFFF, 0x00FFFFFF}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        scope.getNativeCanvas().drawRect(0.0F, 0.0F, width, height, paint);
        return kotlin.Unit.INSTANCE;
    }
}
