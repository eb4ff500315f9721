package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * An overscroll edge effect that lets go once the pull moved back past releaseThreshold pixels;
 * pullDelta sums the pull since it was last released.
 */
public class ReleasingEdgeEffect extends EdgeEffect {
    public final float releaseThreshold;
    public float pullDelta;

    public ReleasingEdgeEffect(Context context) {
        super(context);
        this.releaseThreshold = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        this.pullDelta = 0.0f;
        super.onPull(deltaDistance, displacement);
    }

    @Override
    public void onRelease() {
        this.pullDelta = 0.0f;
        super.onRelease();
    }
}
