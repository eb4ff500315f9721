package unnamed;

/**
 * A scrollable's fling behaviour of the other naming (FlingBehavior's twin): source holds the decay spec and can be
 * replaced later, but defaultStyle (the motion duration scale) is fixed at construction.
 */
public final class ValueHolder2 {
    public SourceHolder source;

    public final DurationScale defaultStyle;

    public ValueHolder2(SourceHolder source) {
        this.source = source;
        // The default scroll motion duration scale (CellSpacing.defaultStyle in the other naming): always 1.
        this.defaultStyle = () -> 1.0F;
    }
}
