package unnamed;

/**
 * The placement block of ZIndexModifier's layout (kind 0): places the measured child at the origin
 * with the modifier's current zIndex.
 */
public final class ZIndexPlacement implements kotlin.jvm.functions.Function1 {
    public final BoxLayout placeable;
    public final ZIndexModifier node;
    public final byte kind;

    public ZIndexPlacement(BoxLayout placeable, ZIndexModifier node, byte kind) {
        this.placeable = placeable;
        this.node = node;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        PlacementScope scope = (PlacementScope) arg;
        if (this.placeable instanceof Placeable) {
            scope.place((Placeable) this.placeable, 0, 0, this.node.zIndex);
        } else {
            this.placeable.place(0L, this.node.zIndex, null);
        }
        return UnitValue.INSTANCE;
    }
}
