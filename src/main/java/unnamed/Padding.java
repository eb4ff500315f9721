package unnamed;

/**
 * A spaced arrangement (space in dp between children) under this name, and the shapes and
 * padding helpers the files reach through it: rounded(r) and circle clip shapes, padding
 * modifiers, and INSTANCE.transform (BoxScope.align).
 */
public class Padding extends SpacedArrangement {
    public static final Padding INSTANCE = new Padding(0.0f, true, null);
    public static final ModifierOps.RoundRect circle = new ModifierOps.RoundRect(Float.MAX_VALUE);

    public Padding(float space, boolean rtlMirror, Object alignment) {
        super(space, rtlMirror, alignment);
    }

    public static ModifierOps.RoundRect rounded(float radius) {
        return new ModifierOps.RoundRect(radius);
    }

    public static Modifier4 padding(Object modifier, float horizontal, float vertical) {
        return ModifierOps.padding(modifier, horizontal, vertical);
    }

    public static Modifier4 padding(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    public static Modifier4 all(Object modifier, float all) {
        return ModifierOps.padding(modifier, all);
    }

    public Modifier4 transform(Object modifier, Object alignment) {
        return ModifierOps.align(modifier, alignment);
    }
}
