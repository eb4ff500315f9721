/*
 * Wraps a MeasureBlock by handing it straight to the MeasureElement constructor.
 */
package unnamed;

public final class BoundedWrapper extends MeasureElement {
    public BoundedWrapper(MeasureBlock block) {
        super(block);
    }
}
