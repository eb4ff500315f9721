/*
 * Applies resolved paint data to target under the key that PaintKeys maps from the given type.
 */
package unnamed;

public class PaintBinding extends PaintBase {
    public PaintBinding() {}

    @Override
    public void bindPaint(final int type, final PaintData paintData) {
        Painter.apply(this.target, PaintKeys.forType(type), paintData.resolve());
    }

    public PaintBinding(final PaintState state) {
        super(state);
    }
}
