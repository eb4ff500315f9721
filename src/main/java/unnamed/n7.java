package unnamed;

/**
 * The narrowest node-setter name: the setter constants (NodeSetter.SET_*) are of this class, so
 * they pass as NodeSetter, h8 and n7.
 */
public final class n7 extends h8 {
    public n7(int kind) {
        super(kind);
    }
}
