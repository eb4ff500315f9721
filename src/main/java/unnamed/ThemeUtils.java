package unnamed;

/**
 * Drawing modifiers, the check icon and the enter/exit motions of the home screen (DaybookUi).
 */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** Draws onDraw (a function of the draw scope) behind the content. */
    public static Modifier4 drawBehind(Modifier4 modifier, UnaryFunction onDraw) {
        return ModifierOps.drawBehind(modifier, onDraw);
    }

    /** Draws with onDraw, which draws the content itself where it wants it. */
    public static Modifier4 drawWithContent(Modifier4 modifier, UnaryFunction onDraw) {
        return ModifierOps.drawWithContent(modifier, onDraw);
    }

    /** The check mark icon (Icons.Filled.Check, built once: GameIcons.checkIcon). */
    public static VectorIcon checkIcon() {
        return GameIcons.checkIcon();
    }

    /** A snap: no duration, the value jumps to the target. */
    public static TweenMotion snapSpec() {
        return new TweenMotion(0, 0, null);
    }

    /**
     * A tween of durationMillis; defaults bit 2 leaves the delay at 0 and bit 4 the easing at the standard
     * fast-out-slow-in curve.
     */
    public static TweenMotion tweenSpec(int durationMillis, int defaults, Object easing) {
        return new TweenMotion(durationMillis, 0, (defaults & 4) != 0 || easing == null ? Easings.DEFAULT : easing);
    }
}
