package unnamed;

/**
 * A shared lambda singleton under a kind byte (LineSolver.TAG_23); the tag is read nowhere in the sources, so it
 * only carries its kind.
 */
public final class ByteTag {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "ByteTag(" + kind + ")";
    }
}
