package unnamed;

/**
 * A composable that a recompose wrapper (ComposeCallWrapper) runs again with the arguments it was first called
 * with: elevation, checked, enabled, modifier. Each renderer gives its own body; no file names one.
 */
public abstract class ItemRenderer {
    public abstract void render(float p0, boolean p1, boolean p2, Modifier p3, Composer p4, int p5);
}
