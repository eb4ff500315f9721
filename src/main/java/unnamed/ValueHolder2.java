package unnamed;

/**
 * source can be replaced later, but defaultStyle is fixed at construction.
 */
public final class ValueHolder2 {
    public SourceHolder source;

    public final StyleSpec defaultStyle;

    public ValueHolder2(SourceHolder source) {
        this.source = source;
        this.defaultStyle = CellSpacing.defaultStyle;
    }
}
