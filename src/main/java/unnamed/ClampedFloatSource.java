/*
 * Supplier with two modes. In mode 0 it runs its source for the side effect and yields Unit; in
 * any other mode it returns the source's number clamped to the range 0 to 1.
 */
package unnamed;

public final class ClampedFloatSource implements Supplier {
    public final byte mode;
    public final Supplier source;

    public ClampedFloatSource(Supplier supplier, byte mode) {
        this.mode = mode;
        this.source = supplier;
    }

    @Override
    public final Object getClampedValue() {
        byte mode = this.mode;
        Supplier supplier = this.source;
        switch (mode) {
            case 0:
                if (supplier != null) {
                    supplier.getClampedValue();
                }
                return Unit.INSTANCE;
            default:
                // Clamp the source value into [0, 1].
                float floatValue = ((Number) supplier.getClampedValue()).floatValue();
                if (floatValue < 0.0f) {
                    floatValue = 0.0f;
                }
                // For example, 1.7 gives 1.0, -0.2 gives 0.0 and 0.4 passes through.
                return floatValue > 1.0f ? 1.0f : floatValue;
        }
    }
}
