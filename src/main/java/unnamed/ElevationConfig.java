/*
 * Plain value holder for six elevations in dp, all set once by the constructor and never changed.
 */
package unnamed;

/** A button's elevations (dp): at rest, pressed, focused, hovered, dragged and disabled. */
public class ElevationConfig {
    public final float defaultElevation;
    public final float pressedElevation;
    public final float focusedElevation;
    public final float hoveredElevation;
    public final float draggedElevation;
    public final float disabledElevation;

    /**
     * All six parameters are floats, so arguments passed in the wrong order still compile; callers
     * must follow the order listed here.
     */
    public ElevationConfig(float defaultElevation, float pressedElevation, float focusedElevation, float hoveredElevation,
            float draggedElevation, float disabledElevation) {
        this.defaultElevation = defaultElevation;
        this.pressedElevation = pressedElevation;
        this.focusedElevation = focusedElevation;
        this.hoveredElevation = hoveredElevation;
        this.draggedElevation = draggedElevation;
        this.disabledElevation = disabledElevation;
    }
}
