package unnamed;

/**
 * The draw block of a light theme's key shadow (ToggleStyles): the same glow as PaddingShadow, spread p0 and corner
 * radius p1 in ShadowUtils.DefaultColor (GUESS, read as PaddingShadow's arguments).
 */
public class ShadowElement extends PaddingShadow {
    public ShadowElement(float p0, float p1, byte p2) {
        super(p0, p1, p2);
    }
}
