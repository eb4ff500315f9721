/*
 * Holds four alpha values, one per interaction state, set once in the constructor and never
 * changed.
 */
package unnamed;

/** Ripple alpha per interaction: dragged, focused, hovered, pressed. */
public final class RippleConfig {
    public final float dragged;
    public final float focused;
    public final float hovered;
    public final float pressed;

    /**
     * Argument order is dragged, focused, hovered, pressed.
     */
    public RippleConfig(float dragged, float focused, float hovered, float pressed) {
        this.dragged = dragged;
        this.focused = focused;
        this.hovered = hovered;
        this.pressed = pressed;
    }
}
