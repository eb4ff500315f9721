/*
 * Passes all nine constructor arguments unchanged to VectorIcon; it adds no fields or methods of
 * its own.
 */
package unnamed;

/** A vector image (see ImageVector). */
public class fw0 extends VectorIcon {
    public fw0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, VectorGroup root,
              long tintColor, int tintBlendMode, boolean autoMirror) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, root, tintColor, tintBlendMode, autoMirror);
    }
}
