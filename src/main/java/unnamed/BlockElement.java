/*
 * A layout modifier element that hands each measure call, with its scope, measurable and
 * constraints, straight to its block and returns the block's result.
 */
package unnamed;

/**
 * The element of Modifier.layout(block): a layout modifier that runs the block.
 */
public final class BlockElement implements Modifier4, ComposeTypes.LayerMeasuring {
    public final ElementBlock block;

    public BlockElement(ElementBlock block) {
        this.block = block;
    }

    @Override
    public ByteLookup measure(MeasureInput scope, Measurable inner, long constraints) {
        return block.measure(scope, inner, constraints);
    }

    /**
     * Equality and hash both defer to the block, so they stay consistent.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof BlockElement && ((BlockElement) other).block.equals(block);
    }

    @Override
    public int hashCode() {
        return block.hashCode();
    }
}
