/*
 * Extends the platform TextPaint with cached style values, so repeated apply calls skip work when
 * nothing has changed. Each apply method compares the incoming value with its cached field and
 * touches the paint only on a difference. The z6 wrapper around this paint is created on first use
 * and reused after that. Colour, brush and shader fields are kept in step: a solid colour clears
 * the brush, size and shader, and a shader brush clears the cached colour.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public z6 paintWrapper;

    public final z6 getPaintWrapper() {
        z6 paintWrapper = this.paintWrapper;
        if (paintWrapper != null) {
            return paintWrapper;
        }
        z6 created = new z6(this);
        this.paintWrapper = created;
        return created;
    }

    /**
     * Kept as a byte, so setAlphaValue compares only the low eight bits; a call with 255 matches
     * this initial value and returns early.
     */
    public byte alpha = (byte) 255;

    public final void setAlphaValue(int i) {
        if ((byte) i == this.alpha) {
            return;
        }
        getPaintWrapper().h(i);
        this.alpha = (byte) i;
    }

    public xs colorValue;
    public ij brush;
    public a70 shaderLazy;
    public bt2 shaderSize;

    public final void applyBrush(ij newBrush, long size, float opacity) {
        if (newBrush == null) {
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        // A solid brush becomes a plain colour whose value fx2.k adjusts by the opacity.
        if (newBrush instanceof xu2) {
            applyColor(fx2.k(opacity, ((xu2) newBrush).a));
            return;
        }
        if (newBrush instanceof pq2) {
            boolean unchanged = false;
            // The shader is rebuilt only when the brush or the size differs from the cached pair;
            // otherwise the lazily built shader from before is reused.
            if (ss.j(this.brush, newBrush)) {
                bt2 shaderSize = this.shaderSize;
                if (shaderSize != null && bt2.a(shaderSize.a, size)) {
                    unchanged = true;
                }
            }
            // both packed floats NaN: no size to build a shader for
            if (!unchanged && size != 9205357640488583168L) {
                this.brush = newBrush;
                this.shaderSize = new bt2(size);
                this.shaderLazy = ou2.b(new j9(newBrush, size));
            }
            z6 paint = getPaintWrapper();
            a70 shaderLazy = this.shaderLazy;
            // The current shader is set again even when nothing was rebuilt, and it is null if no
            // usable size has been seen yet.
            paint.m(shaderLazy != null ? (Shader) shaderLazy.getValue() : null);
            this.colorValue = null;
            b50.K(this, opacity);
            return;
        }
        ht.p();
    }

    public final void applyColor(long j) {
        xs colorValue = this.colorValue;
        // Clearing the brush and size together with the colour means a later shader brush can
        // never be mistaken for unchanged.
        if (colorValue == null || !uc3.a(colorValue.a, j)) {
            if (j == 16) {
                return;
            }
            this.colorValue = new xs(j);
            setColor(lm1.Q(j));
            this.shaderLazy = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
        }
    }

    public l50 drawStyle;

    public final void applyDrawStyle(l50 style) {
        // The cache is updated before the style type is checked, and a null style leaves the paint
        // untouched.
        if (style != null && !ss.j(this.drawStyle, style)) {
            this.drawStyle = style;
            if (style.equals(ni0.d)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            // A stroke style copies each of its fields onto the wrapper, with the miter set
            // directly on the wrapped Paint.
            if (style instanceof nx2) {
                getPaintWrapper().q(1);
                nx2 stroke = (nx2) style;
                getPaintWrapper().p(stroke.d);
                ((Paint) getPaintWrapper().b).setStrokeMiter(stroke.e);
                getPaintWrapper().o(stroke.g);
                getPaintWrapper().n(stroke.f);
                getPaintWrapper().l(stroke.h);
                return;
            }
            ht.p();
        }
    }

    public rq2 shadow;

    public final void applyShadow(rq2 newShadow) {
        // A null shadow is ignored, and a shadow equal to rq2.d removes the shadow layer.
        if (newShadow != null && !ss.j(this.shadow, newShadow)) {
            this.shadow = newShadow;
            if (newShadow.equals(rq2.d)) {
                clearShadowLayer();
                return;
            }
            rq2 shadow = this.shadow;
            float f = shadow.c;
            if (f == 0.0f) {
                // The platform removes the shadow layer when the radius is 0, so the smallest
                // positive float stands in for a zero blur.
                f = Float.MIN_VALUE;
            }
            // The offset is two floats packed into one long: the high 32 bits hold x and the low
            // 32 bits hold y.
            float offsetX = Float.intBitsToFloat((int) (shadow.b >> 32));
            rq2 shadow2 = this.shadow;
            setShadowLayer(f, offsetX, Float.intBitsToFloat((int) (shadow2.b & 4294967295L)), lm1.Q(this.shadow.a));
        }
    }

    public z33 textDecoration;
    public StyledTextPaint(int i) {
        super(i);
    }

    public final void applyTextDecoration(z33 decoration) {
        if (decoration != null && !ss.j(this.textDecoration, decoration)) {
            this.textDecoration = decoration;
            int flags = decoration.a;
            // (flags | bit) == flags tests whether the bit is set: bit 1 turns on underline and
            // bit 2 strike-through, so flags 3 turns on both.
            setUnderlineText((flags | 1) == flags);
            int flags2 = this.textDecoration.a;
            setStrikeThruText((flags2 | 2) == flags2);
        }
    }
}
