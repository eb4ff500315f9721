package unnamed;

import android.graphics.Paint;

/** A brush that fills with another brush's shader. */
public class ShaderBrush extends Shader3 {
    public final Shader3 source;

    public ShaderBrush(Shader3 source) {
        this.source = source;
    }

    @Override
    public void applyTo(long size, Paint paint, float alpha) {
        this.source.applyTo(size, paint, alpha);
    }
}
