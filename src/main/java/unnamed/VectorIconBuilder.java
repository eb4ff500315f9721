package unnamed;

import java.util.ArrayList;

/**
 * Builds a VectorIcon from paths added in order (one root group). The flags are the default mask of the original
 * constructor: 1 gives an empty name, 32 an unspecified tint, 64 blend mode 5.
 */
public class VectorIconBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final ArrayList children = new ArrayList();
    public boolean built;

    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
              int tintBlendMode, boolean autoMirror, int flags) {
        this.name = (flags & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = (flags & 32) != 0 ? 16L : tintColor;
        this.tintBlendMode = (flags & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
    }

    /** Adds a filled path (full alpha, non-zero fill, no stroke). */
    public static void addPath(VectorIconBuilder builder, ArrayList nodes, SolidBrush fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.children.add(new qf3("", nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public VectorIcon build() {
        if (this.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        this.built = true;
        mf3 root = new mf3("", null, null, null, null, null, null, null, null, this.children);
        return new VectorIcon(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, root, this.tintColor,
                this.tintBlendMode, this.autoMirror);
    }
}
