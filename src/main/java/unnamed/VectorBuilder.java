package unnamed;

import java.util.ArrayList;

/**
 * Builds a VectorImage from paths added in order (one root group). The flags are the default mask of the original
 * constructor: 1 gives an empty name, 32 an unspecified tint, 64 blend mode 5.
 */
public class VectorBuilder {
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

    // Fields other files read under this name from a persistent-vector builder.
    public int count;
    public Object[] root;
    public int shift;
    public Object[] tail;

    // The persistent-vector builder that VectorBuilderIterator walks is another class under this name (a
    // kotlin-collections job); its operations are not written here.
    public int modCount() {
        throw new UnsupportedOperationException("VectorBuilder.modCount: persistent vector builder not written");
    }

    public int size() {
        throw new UnsupportedOperationException("VectorBuilder.size: persistent vector builder not written");
    }

    public void add(int index, Object element) {
        throw new UnsupportedOperationException("VectorBuilder.add: persistent vector builder not written");
    }

    public Object set(int index, Object element) {
        throw new UnsupportedOperationException("VectorBuilder.set: persistent vector builder not written");
    }

    public Object remove(int index) {
        throw new UnsupportedOperationException("VectorBuilder.remove: persistent vector builder not written");
    }

    public VectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor,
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
    public static void addPath(VectorBuilder builder, ArrayList nodes, SolidBrush fill) {
        if (builder.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        builder.children.add(new qf3("", nodes, 0, fill, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public VectorImage build() {
        if (this.built) {
            throw new IllegalStateException("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        this.built = true;
        mf3 root = new mf3("", null, null, null, null, null, null, null, null, this.children);
        return new VectorImage(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, root, this.tintColor,
                this.tintBlendMode, this.autoMirror);
    }
}
