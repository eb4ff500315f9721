package unnamed;

/** A cell colour function giving one fixed colour for every cell (ComposeUtils2.drawCellOutlines' default). */
public final class FixedColor implements Func1 {
    public final long color;

    public FixedColor(long color) {
        this.color = color;
    }

    @Override
    public Object invoke(Object cell) {
        return new ColorValue(color);
    }
}
