/*
 * Contract for a drawable graphics layer. Callers set and read its transform (translation, scale,
 * rotation on three axes, camera distance), alpha, blend mode, compositing strategy, shadow
 * elevation and colors, render effect, clip and outline, then record content with drawInto. Colors
 * and sizes travel as long values, and DEFAULTS exposes a shared LayerDefaults.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface GraphicsLayerApi {
    LayerDefaults DEFAULTS = LayerDefaults.INSTANCE;

    void setRotationY(float value);

    void setPosition(int left, int top, int right, int bottom);

    float getTranslationY();

    void setSpotShadowColor(long color);

    void setBlendMode(int mode);

    LayerEffect getRenderEffect();

    float getScaleX();

    void setScaleX(float value);

    float getRotationX();

    void setSize(long size);

    void setTranslationY(float value);

    void setClip(boolean clip);

    float getCameraDistance();

    void setShadowElevation(float value);

    /**
     * Defaults to true, so an implementation reports clipping as supported unless it overrides
     * this.
     */
    default boolean isClipSupported() {
        return true;
    }

    void drawInto(DensityScope density, LayoutDirectionMode direction, LayerHandle layer, DrawCallback block);

    long getSpotShadowColor();

    void reset();

    void setAmbientShadowColor(long color);

    void setOutline(Outline outline, long size);

    Matrix getMatrix();

    long getAmbientShadowColor();

    float getRotationY();

    void setRenderEffect(LayerEffect effect);

    void setCompositingStrategy(int strategy);

    float getShadowElevation();

    int getCompositingStrategy();

    float getScaleY();

    void setAlpha(float value);

    float getTranslationX();

    void setTranslationX(float value);

    float getRotationZ();

    void setColorFilter(PathRenderer renderer);

    int getBlendMode();

    void setRotationX(float value);

    void setLayerPosition(int x, int y, long size);

    void setRotationZ(float value);

    void setCameraDistance(float value);

    void setScaleY(float value);

    float getAlpha();
}
