/*
 * Callback given an angle change plus the previous and current peak magnitudes.
 */
package unnamed;

public interface DragListener {
    void onDrag(float deltaAngle, long previousPeakMagnitude, long currentPeakMagnitude);
}
