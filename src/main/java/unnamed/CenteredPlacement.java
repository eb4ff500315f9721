package unnamed;

/**
 * Placement block of AlignedMeasurePolicy: the measured content centred in the enlarged bounds
 * (width x height), each offset rounded.
 */
public final class CenteredPlacement implements SuspendFunction1 {
    public final int width;
    public final BoxLayout placeable;
    public final int height;

    public CenteredPlacement(int width, BoxLayout placeable, int height) {
        this.width = width;
        this.placeable = placeable;
        this.height = height;
    }

    @Override
    public Object invoke(Object scope) {
        Placeable placeable = (Placeable) this.placeable;
        int x = Math.round((this.width - placeable.width) / 2.0f);
        int y = Math.round((this.height - placeable.height) / 2.0f);
        ((PlacementScope) scope).place(placeable, x, y);
        return Unit.INSTANCE;
    }
}
