package unnamed;

import android.view.View;

/**
 * A graphics layer as a child view of the host's overlay, for when no render node can be made: the view is added to
 * the overlay here and removed again on discard.
 */
public final class FallbackComposition implements CompositionImpl {
    public final OverlayView overlay;
    public final View layerView;

    public FallbackComposition(OverlayView overlay) {
        this.overlay = overlay;
        this.layerView = new View(overlay.getContext());
        overlay.addView(this.layerView);
    }

    @Override
    public final void discard() {
        this.overlay.removeView(this.layerView);
    }
}
