package unnamed;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;

/**
 * The host view as its layers (LayerTransformer), scroll capture and scroll listener see it:
 * layers whose drawing must be redone wait in dirtyLayers until the next draw (in
 * postponedDirtyLayers while isDrawingContent), and moving layers vote for a frame rate when
 * hasPendingLayerUpdate (adaptive refresh) is on.
 */
public abstract class ScrollCaptureView extends HostView {
    public final ArrayList dirtyLayers = new ArrayList();
    public ArrayList postponedDirtyLayers;
    public boolean isDrawingContent;
    public boolean hasPendingLayerUpdate;
    /** The frame rate last asked for (0 none; negative values are the platform's categories). */
    public float requestedFrameRate;

    protected ScrollCaptureView(Context context) {
        super(context);
    }

    /**
     * Asks for a frame rate while layers change; -4 is the platform's "high" category. Only API
     * 35+ views take the request.
     */
    public void applyLayerChange(float frameRate) {
        this.requestedFrameRate = frameRate;
        if (Build.VERSION.SDK_INT >= 35) {
            setRequestedFrameRate(frameRate);
        }
    }

    /** The view tree scrolled: positions in the window have moved. */
    public abstract void handleScrollChanged();
}
