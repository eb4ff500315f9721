package unnamed;

/**
 * What a measured result is placed by: its placement scope (a LayoutSnapshot's exit handler runs with it).
 */
public class MeasureOwner {
    public Object placementScope;

    public MeasureOwner(Object placementScope) {
        this.placementScope = placementScope;
    }
}
