package unnamed;

import java.util.ArrayList;

/**
 * An image vector builder under this name (a 24 dp icon on a 24 x 24 viewport, as the material icons): a adds
 * a filled path, b builds the j80 image. Single use, as ImageVectorBuilder.
 */
public class i80 {
    public final ImageVectorBuilder builder;

    public i80(String name, boolean autoMirror) {
        this.builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
    }

    public j80 b() {
        fw0 built = builder.build();
        return new j80(built.name, built.defaultWidth, built.defaultHeight, built.viewportWidth, built.viewportHeight, built.root,
                built.tintColor, built.tintBlendMode, built.autoMirror);
    }

    /** Adds the path nodes, filled with brush, to the builder's current group. */
    public static void a(i80 p0, ArrayList p1, xu2 p2) {
        ImageVectorBuilder.addPath(p0.builder, p1, p2);
    }
}
