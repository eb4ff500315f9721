/*
 * Collects vector paths into a tree of groups and turns it into an fw0 image vector with a single
 * build call. The constructor seeds groupStack with rootGroup, addPath appends a qf3 path to
 * whichever group is on top of the stack, and build folds every still-open group into its parent
 * before wrapping the root. The built flag makes an instance single use: once build has run, both
 * addPath and build call ky0.b with the single-use message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ImageVectorBuilder {
    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    /**
     * Open groups, with the root at index 0; the last entry is the one that receives new paths.
     */
    public final ArrayList groupStack;
    public final dw0 rootGroup;
    public boolean built;

    public ImageVectorBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight, long tintColor, int tintBlendMode, boolean autoMirror, int flags) {
        // Bits of flags choose defaults over the arguments: bit 1 gives an empty name, bit 32 the
        // tint xs.g and bit 64 the blend mode 5. For example, flags 33 replaces name and tint but
        // keeps the blend mode argument.
        this.name = (flags & 1) != 0 ? "" : name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.tintColor = ((flags & 32) != 0 ? xs.g : tintColor);
        this.tintBlendMode = (flags & 64) != 0 ? 5 : tintBlendMode;
        this.autoMirror = autoMirror;
        this.groupStack = new ArrayList<>();
        this.rootGroup = new dw0(null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, null, 1023);
        // The root stays at the bottom of the stack, so the stack is not emptied by build, whose
        // loop stops once the size is one.
        this.groupStack.add(rootGroup);
    }

    public static void addPath(ImageVectorBuilder builder, ArrayList list, xu2 brush) {
        if (builder.built) {
            ky0.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Paths land in the innermost open group, which is the root unless another group has been
        // pushed.
        ArrayList groupStack = builder.groupStack;
        ((dw0) groupStack.get(groupStack.size() - 1)).j
                .add(new qf3("", list, 0, brush, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
    }

    public final fw0 build() {
        if (built) {
            ky0.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
        }
        // Open groups are closed innermost first, and each one is added as an VectorGroup child of its
        // parent. The loop stops at the root, so groups left open are still included.
        while (true) {
            ArrayList groupStack = this.groupStack;
            if (groupStack.size() <= 1) {
                break;
            }
            if (built) {
                ky0.b("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
            }
            dw0 group = (dw0) groupStack.remove(groupStack.size() - 1);
            ArrayList children = ((dw0) groupStack.get(groupStack.size() - 1)).j;
            List clipPathData = group.i;
            ArrayList groupChildren = group.j;
            children.add(new VectorGroup(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, clipPathData, groupChildren));
        }
        dw0 root = this.rootGroup;
        List rootClipPathData = root.i;
        ArrayList rootChildren = root.j;
        VectorGroup rootNode = new VectorGroup(root.a, root.b, root.c, root.d, root.e, root.f, root.g, root.h, rootClipPathData, rootChildren);
        fw0 vector = new fw0(this.name, this.defaultWidth, this.defaultHeight, this.viewportWidth, this.viewportHeight, rootNode, this.tintColor, this.tintBlendMode, this.autoMirror);
        // Marks the builder as used, so later addPath or build calls take the ky0.b branch.
        built = true;
        return vector;
    }
}
