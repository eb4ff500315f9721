package unnamed;

/**
 * The group alignment of a spaced arrangement made from an alignment: (free space, layout direction) -> the
 * offset of the group (a vertical alignment ignores the direction).
 */
public final class CrossAxisAlignment implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object alignment;

    public CrossAxisAlignment(Object alignment) {
        this.alignment = alignment;
    }

    @Override
    public Object invoke(Object size, Object layoutDirection) {
        int space = ((Number) size).intValue();
        if (alignment instanceof Alignment.Horizontal) {
            LayoutDirection dir = layoutDirection instanceof LayoutDirection ? (LayoutDirection) layoutDirection : LayoutDirection.Ltr;
            return ((Alignment.Horizontal) alignment).align(0, space, dir);
        }
        return ((Alignment.Vertical) alignment).align(0, space);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CrossAxisAlignment && java.util.Objects.equals(((CrossAxisAlignment) other).alignment, alignment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(alignment);
    }
}
