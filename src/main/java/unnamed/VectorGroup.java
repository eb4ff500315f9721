package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of a vector image: rotation (degrees) about a pivot, scale, translation, an optional clip path and its
 * children (groups and paths). A missing (null) value takes its default: no rotation, scale 1, no translation.
 */
public class VectorGroup {
    public final String name;
    public final float rotate;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final List clipPathData;
    public final List children;

    private static float f(Object v, float dflt) {
        return v instanceof Number ? ((Number) v).floatValue() : dflt;
    }

    public VectorGroup(Object name, Object rotate, Object pivotX, Object pivotY, Object scaleX, Object scaleY, Object translationX,
               Object translationY, List clipPathData, List children) {
        this.name = name instanceof String ? (String) name : "";
        this.rotate = f(rotate, 0.0f);
        this.pivotX = f(pivotX, 0.0f);
        this.pivotY = f(pivotY, 0.0f);
        this.scaleX = f(scaleX, 1.0f);
        this.scaleY = f(scaleY, 1.0f);
        this.translationX = f(translationX, 0.0f);
        this.translationY = f(translationY, 0.0f);
        this.clipPathData = clipPathData != null ? clipPathData : new ArrayList();
        this.children = children != null ? children : new ArrayList();
    }
}
