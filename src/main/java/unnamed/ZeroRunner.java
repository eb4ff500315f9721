package unnamed;

/**
 * onGloballyPositioned callbacks of the game screen, each writing one measurement of its layer
 * into a state the hint overlay reads: kind 6 the root's size (packed width and height, a
 * LongBox), 7 the column's width, 3 the board's height, 4 the button bar's top in root pixels.
 */
public final class ZeroRunner implements ValueCallback {
    public final MutableValue target;
    public final byte kind;

    public ZeroRunner(MutableValue target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coordinates) {
        ComposeTypes.Layer layer = (ComposeTypes.Layer) coordinates;
        switch (this.kind) {
            case 6:
                this.target.setValue(new LongBox(((long) layer.width << 32) | (layer.height & 0xFFFFFFFFL)));
                break;
            case 7:
                this.target.setValue((float) layer.width);
                break;
            case 3:
                this.target.setValue((float) layer.height);
                break;
            default:
                this.target.setValue((float) (int) layer.positionInRoot());
                break;
        }
        return Unit.INSTANCE;
    }
}
