package unnamed;

/** A vector path command under its obfuscated name (LineTo, v12 extend it): a PathSegment. */
public abstract class e22 extends PathSegment {
    protected e22(int mask) {
        super(mask);
    }
}
