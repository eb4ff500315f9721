package unnamed;

/** The unit values a host adapts: its density scope, the unspecified size, the layout direction, and clearing a target. */
public interface Adapter {
    DensityScope getDensityScope();

    long getUnspecifiedSize();

    void clearAll(ClearTarget clearTarget);

    LayoutDirection getLayoutDirection();
}
