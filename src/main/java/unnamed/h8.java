package unnamed;

/**
 * Node setter under its short name; n7 extends it, and the setter constants are n7s.
 */
public class h8 extends NodeSetter {
    public h8(int kind) {
        super(kind);
    }
}
