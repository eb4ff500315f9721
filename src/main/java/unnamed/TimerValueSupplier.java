/*
 * Produces a value from a positioned node by kind. Kind 0 refreshes the node and returns Unit, and
 * kind 1 wraps the node's position in an Offset. Any other kind passes 0L to the current
 * resource's transform, or uses a fallback when there is no resource.
 */
package unnamed;

public final class TimerValueSupplier implements Supplier {
    public final byte kind;
    public final PositionedNode node;

    public TimerValueSupplier(PositionedNode node, byte kind) {
        this.kind = kind;
        this.node = node;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 0:
                this.node.refresh();
                return Unit.INSTANCE;
            case 1:
                return new Offset(this.node.position);
            default:
                Resource resource = (Resource) this.node.resourceState.getValue();
                // the fallback packs NaN into both coordinates: no position known
                return new Offset(resource != null ? resource.transform(0L) : 9205357640488583168L);
        }
    }
}
