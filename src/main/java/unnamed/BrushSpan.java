/*
 * A text span that applies a fixed alpha to the TextPaint on every draw-state update and sets the
 * paint's shader from a lazily computed value, keeping an observable size state alongside.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class BrushSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush brush;
    public final float alpha;
    public final ObservableValue sizeState;
    public final LazyValue shaderLazy;

    public BrushSpan(ShaderBrush brush, float alpha) {
        this.brush = brush;
        this.alpha = alpha;
        // The size state starts from a fixed packed size constant.
        this.sizeState = TextDrawer.stateOf(new PackedSize(9205357640488583168L));
        this.shaderLazy = LazyValues.create(new MultiTask(this, (byte) 19));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        ListUtils.applyAlpha(textPaint, this.alpha);
        // The shader is fetched through getValue on each update rather than in the constructor.
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
