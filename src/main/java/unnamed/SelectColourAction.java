package unnamed;

/** A Mosaic colour swatch's click (kind 0): makes its colour the selected one. */
public final class SelectColourAction implements Producer {
    public final int colour;
    public final IntState selected;
    public final byte kind;

    public SelectColourAction(int colour, IntState selected, byte kind) {
        this.colour = colour;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.selected.setIntValue(this.colour);
        return kotlin.Unit.INSTANCE;
    }
}
