package unnamed;

/**
 * The scope of an intrinsic-size query (and a lookahead delegate's placement scope).
 */
public abstract class IntrinsicScope implements MeasureScope {
    public PlacementScope placementScope;
}
