package unnamed;

/**
 * The size change of an enter/exit transition: the alignment it grows from, the size function
 * (full size -> start/end size, packed ints), its spec and whether the content is clipped.
 */
public final class ChangeSize {
    public final Object alignment;
    public final Object size;
    public final Object animationSpec;
    public final boolean clip;

    public ChangeSize(Object alignment, Object size, Object animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChangeSize)) {
            return false;
        }
        ChangeSize other = (ChangeSize) o;
        return java.util.Objects.equals(alignment, other.alignment) && java.util.Objects.equals(size, other.size)
                && java.util.Objects.equals(animationSpec, other.animationSpec) && clip == other.clip;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(alignment, size, animationSpec, clip);
    }

    @Override
    public String toString() {
        return "ChangeSize(alignment=" + alignment + ", size=" + size + ", animationSpec=" + animationSpec + ", clip=" + clip + ")";
    }
}
