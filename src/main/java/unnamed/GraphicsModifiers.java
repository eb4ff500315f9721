/*
 * alpha returns the modifier that ModifierOps.alpha builds, unchanged.
 */
package unnamed;

public final class GraphicsModifiers {

    public static Modifier4 alpha(Object modifier, float alpha) {
        return ModifierOps.alpha(modifier, alpha);
    }
}
