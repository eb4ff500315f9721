package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * The sparkle of ComposeHelpers.SparkleRow's featured card (drawWithContent): the card, then a soft white glint
 * slanting across it, its position following phase (0 to 1, the card's 1.6 s repeating tween) from beyond the
 * left edge to beyond the right. GUESS: the other family's body (`new j(phase, 6)`) stands in no file; this is the
 * plainest sweep a phase-driven sparkle over a card implies.
 */
public final class SparkleSweep implements SuspendFunction1 {
    public final LazyValue2 phase;

    public SparkleSweep(LazyValue2 phase) {
        this.phase = phase;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope scope = (ContentDrawScope) obj;
        scope.drawContent();
        float t = ((Number) phase.getValue()).floatValue();
        long size = scope.getSize();
        float width = DrawScope.xOf(size);
        float height = DrawScope.yOf(size);
        if (width <= 0.0F || height <= 0.0F) {
            return kotlin.Unit.INSTANCE;
        }
        // The band is 40% of the card wide and leans by half the card's height.
        float band = 0.4F * width;
        float lean = 0.5F * height;
        float start = -band - lean + t * (width + 2.0F * band + lean);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new LinearGradient(start, 0.0F, start + band, lean,
                new int[]{0x00FFFFFF, 0x59FFFFFF, 0x00FFFFFF}, new float[]{0.0F, 0.5F, 1.0F}, Shader.TileMode.CLAMP));
        scope.nativeCanvas.drawRect(0.0F, 0.0F, width, height, paint);
        return kotlin.Unit.INSTANCE;
    }
}
