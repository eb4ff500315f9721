/*
 * Adds no state or behaviour; the constructor hands every argument unchanged and in order to
 * ImageVector.
 */
package unnamed;

/** A vector image (see ImageVector). */
public class VectorImage extends ImageVector {
    public VectorImage(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
              long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
