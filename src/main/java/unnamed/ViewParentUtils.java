package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputChange;

import java.util.List;

/**
 * Walking up the view tree for view-tree owners.
 */
public final class ViewParentUtils {
    private ViewParentUtils() {
    }

    /** The view's parent in the view tree (null at the root or when detached). */
    public static ViewParent getParent(View view) {
        return view.getParent();
    }
    /** The packed unspecified offset (both coordinates NaN). */
    private static final long UNSPECIFIED = 0x7FC000007FC00000L;

    /**
     * The mean position of the pointers pressed in event (useCurrent) or before it (their previous positions),
     * packed; the unspecified offset when none is.
     */
    public static long calculateCentroid(PointerEvent event, boolean useCurrent) {
        List<PointerInputChange> changes = event.getChanges();
        float x = 0.0f;
        float y = 0.0f;
        int count = 0;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = changes.get(i);
            if (useCurrent ? change.getPressed() : change.getPreviousPressed()) {
                long position = useCurrent ? change.getPositionPacked() : change.getPreviousPositionPacked();
                x += Float.intBitsToFloat((int) (position >> 32));
                y += Float.intBitsToFloat((int) position);
                count++;
            }
        }
        if (count == 0) {
            return UNSPECIFIED;
        }
        return ((long) Float.floatToRawIntBits(x / count) << 32) | (Float.floatToRawIntBits(y / count) & 0xFFFFFFFFL);
    }

    /**
     * The mean distance of those pointers from their centroid (a pinch's spread); 0 when none is pressed.
     */
    public static float calculateCentroidSize(PointerEvent event, boolean useCurrent) {
        long centroid = calculateCentroid(event, useCurrent);
        if (centroid == UNSPECIFIED) {
            return 0.0f;
        }
        float cx = Float.intBitsToFloat((int) (centroid >> 32));
        float cy = Float.intBitsToFloat((int) centroid);
        List<PointerInputChange> changes = event.getChanges();
        float distance = 0.0f;
        int count = 0;
        for (int i = 0; i < changes.size(); i++) {
            PointerInputChange change = changes.get(i);
            if (useCurrent ? change.getPressed() : change.getPreviousPressed()) {
                long position = useCurrent ? change.getPositionPacked() : change.getPreviousPositionPacked();
                float dx = Float.intBitsToFloat((int) (position >> 32)) - cx;
                float dy = Float.intBitsToFloat((int) position) - cy;
                distance += (float) Math.sqrt(dx * dx + dy * dy);
                count++;
            }
        }
        return distance / count;
    }
}
