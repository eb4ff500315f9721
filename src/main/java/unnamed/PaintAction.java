package unnamed;

/** The paint-board key action: paint with the colour at colorIndex (digit key n = colour n - 1). */
public class PaintAction {
    public final int colorIndex;

    public PaintAction(int colorIndex) {
        this.colorIndex = colorIndex;
    }
}
