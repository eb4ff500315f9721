/*
 * Holds the edge effects of a scrolling container and creates each one on first request, in the
 * pool's color and sized from the packed size field. The top, bottom, start, end, left and right
 * effects each have their own field. Start and left are therefore separate objects, as are end and
 * right, even though all four are horizontal. The static helpers tell null effects apart from
 * finished or stretched ones without creating anything.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectPool {
    public final Context context;
    public final int color;

    public EdgeEffect topEffect;
    public EdgeEffect bottomEffect;
    public EdgeEffect startEffect;
    public EdgeEffect endEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;

    public EdgeEffect topStretch;
    public EdgeEffect bottomStretch;

    /**
     * Packed size, read only when an effect is created: 0 leaves new effects unsized, and changing
     * it later does not resize effects already cached.
     */
    public long size;

    public EdgeEffectPool(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    public static boolean isAnimating(EdgeEffect effect) {
        if (effect == null) {
            return false;
        } else {
            return !effect.isFinished();
        }
    }

    public static boolean hasPullDistance(EdgeEffect effect) {
        if (effect == null) return false;
        // Below API 31 the distance is taken as 0, so the result is false there.
        return !((Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.getDistance(effect) : 0f) == 0f);
    }

    public final EdgeEffect createEdgeEffect(Orientation orientation) {
        // API 31 and up get the effect from EdgeEffectApi31; older levels get a LegacyEdgeEffect.
        EdgeEffect edgeEffect = Build.VERSION.SDK_INT >= 31 ? EdgeEffectApi31.create(context) : new LegacyEdgeEffect(context);
        edgeEffect.setColor(color);
        if (!LongUtils.areEqual(size, 0L)) {
            long size = this.size;
            // the packed size holds width in the high and height in the low 32 bits
            if (orientation == Orientation.Vertical) {
                edgeEffect.setSize((int) (size >> 32), (int) (size & 4294967295L));
            } else {
                // Horizontal effects swap the halves: a size with 1080 high and 1920 low gives
                // setSize(1080, 1920) for vertical effects and setSize(1920, 1080) here.
                edgeEffect.setSize((int) (size & 4294967295L), (int) (size >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * The first call creates and stores the effect, and later calls return the same object; the
     * other getters follow the same pattern.
     */
    public final EdgeEffect getTopEffect() {
        EdgeEffect mTopEffect = topEffect;
        if (mTopEffect == null) {
            mTopEffect = createEdgeEffect(Orientation.Vertical);
            this.topEffect = mTopEffect;
        }
        return mTopEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect mBottomEffect = bottomEffect;
        if (mBottomEffect == null) {
            mBottomEffect = createEdgeEffect(Orientation.Vertical);
            this.bottomEffect = mBottomEffect;
        }
        return mBottomEffect;
    }

    public final EdgeEffect getStartEffect() {
        EdgeEffect mStartEffect = startEffect;
        if (mStartEffect == null) {
            mStartEffect = createEdgeEffect(Orientation.Horizontal);
            this.startEffect = mStartEffect;
        }
        return mStartEffect;
    }

    public final EdgeEffect getEndEffect() {
        EdgeEffect mEndEffect = endEffect;
        if (mEndEffect == null) {
            mEndEffect = createEdgeEffect(Orientation.Horizontal);
            this.endEffect = mEndEffect;
        }
        return mEndEffect;
    }

    /** Whether the effect is stretched: it holds a pull distance (API 31+; never before). */
    public static boolean isPulled(EdgeEffect effect) {
        return hasPullDistance(effect);
    }

    /** Whether the effect still shows: created and not finished. */
    public static boolean isActive(EdgeEffect effect) {
        return isAnimating(effect);
    }

    /** The top and bottom effects, created once (OverscrollHelper's names of the getters). */
    public final EdgeEffect obtainTopEffect() {
        return getTopEffect();
    }

    public final EdgeEffect obtainBottomEffect() {
        return getBottomEffect();
    }

    /** The left and right effects, created once, as horizontal effects. */
    public final EdgeEffect obtainLeftEffect() {
        if (leftEffect == null) {
            leftEffect = createEdgeEffect(Orientation.Horizontal);
        }
        return leftEffect;
    }

    public final EdgeEffect obtainRightEffect() {
        if (rightEffect == null) {
            rightEffect = createEdgeEffect(Orientation.Horizontal);
        }
        return rightEffect;
    }
}
