package unnamed;

import android.os.Build;
import android.widget.EdgeEffect;

/**
 * The stretch overscroll of a scrollable (Android edge effects): pulls move the edge effects of
 * effects by a packed delta (px, x high and y low) relative to the container size, and give back the
 * part the edge took; releasePulls lets every pulled edge spring back. invalidate asks for a redraw
 * (onInvalidate, counted in invalidations). Pulls are anchored at the container's centre.
 */
public class StretchOverscroll {
    public final EdgeEffectPool effects;
    /** Packed container size (px): width high, height low; zero until the container is measured. */
    public long containerSize;
    /** Whether the edges still pulled from an earlier gesture got their first pull of this cycle. */
    public boolean cycleStarted;
    public int invalidations;
    public Runnable onInvalidate;

    public StretchOverscroll(EdgeEffectPool effects) {
        this.effects = effects;
    }

    private float width() {
        return Float.intBitsToFloat((int) (this.containerSize >> 32));
    }

    private float height() {
        return Float.intBitsToFloat((int) this.containerSize);
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** onPullDistance where the platform has it (API 31), onPull before; gives the distance pulled. */
    static float pull(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.onPullDistance(deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    static float distance(EdgeEffect effect) {
        return Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) : 0.0f;
    }

    private EdgeEffect left() {
        if (this.effects.leftEffect == null) {
            this.effects.leftEffect = this.effects.createEdgeEffect(Orientation.Horizontal);
        }
        return this.effects.leftEffect;
    }

    private EdgeEffect right() {
        if (this.effects.rightEffect == null) {
            this.effects.rightEffect = this.effects.createEdgeEffect(Orientation.Horizontal);
        }
        return this.effects.rightEffect;
    }

    /** Pulls the left edge by the x of scroll (positive pulls it out); returns the x the edge took. */
    public float pullLeft(long scroll) {
        float width = width();
        if (width <= 0.0f) {
            return 0.0f;
        }
        EdgeEffect effect = left();
        float consumed = pull(effect, x(scroll) / width, 0.5f) * width;
        // While the edge shows, it took the whole amount (no rounding back through the division).
        return distance(effect) != 0.0f ? x(scroll) : consumed;
    }

    public float pullRight(long scroll) {
        float width = width();
        if (width <= 0.0f) {
            return 0.0f;
        }
        EdgeEffect effect = right();
        float consumed = pull(effect, -x(scroll) / width, 0.5f) * -width;
        return distance(effect) != 0.0f ? x(scroll) : consumed;
    }

    public float pullTop(long scroll) {
        float height = height();
        if (height <= 0.0f) {
            return 0.0f;
        }
        EdgeEffect effect = this.effects.getTopEffect();
        float consumed = pull(effect, y(scroll) / height, 0.5f) * height;
        return distance(effect) != 0.0f ? y(scroll) : consumed;
    }

    public float pullBottom(long scroll) {
        float height = height();
        if (height <= 0.0f) {
            return 0.0f;
        }
        EdgeEffect effect = this.effects.getBottomEffect();
        float consumed = pull(effect, -y(scroll) / height, 0.5f) * -height;
        return distance(effect) != 0.0f ? y(scroll) : consumed;
    }

    /** Lets every pulled edge go; asks for a redraw while any of them still animates. */
    public void releasePulls() {
        boolean animating = false;
        EdgeEffect[] all = {this.effects.leftEffect, this.effects.topEffect, this.effects.rightEffect, this.effects.bottomEffect};
        for (EdgeEffect effect : all) {
            if (effect != null) {
                effect.onRelease();
                animating |= !effect.isFinished();
            }
        }
        if (animating) {
            invalidate();
        }
    }

    public void invalidate() {
        this.invalidations++;
        if (this.onInvalidate != null) {
            this.onInvalidate.run();
        }
    }
}
