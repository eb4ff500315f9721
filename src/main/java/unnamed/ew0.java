package unnamed;

import java.util.ArrayList;

/** ImageVector.Builder under its short names: a adds a filled path, b builds (ImageVectorBuilder does the work). */
public final class ew0 {
    public final ImageVectorBuilder builder;

    /** flags: the default-argument mask (1 empty name, 32 unspecified tint, 64 blend mode 5). */
    public ew0(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
               long tintColor, int tintBlendMode, boolean autoMirror, int flags) {
        this.builder = new ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, flags);
    }

    public static void a(ew0 builder, ArrayList pathData, xu2 fill) {
        ImageVectorBuilder.addPath(builder.builder, pathData, fill);
    }

    public final fw0 b() {
        return builder.build();
    }
}
