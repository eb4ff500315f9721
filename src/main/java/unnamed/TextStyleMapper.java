/*
 * Maps an Integer key to a StrokeStyle whose first two colours are equal and whose third is the
 * shared default colour. Key 2 takes its colour from the size and bold values captured at
 * construction, and any other key uses the captured style's colour.
 */
package unnamed;

import java.util.List;

public final class TextStyleMapper implements Callback1 {
    public final float size;
    public final boolean bold;
    public final BoardInfo style;

    public TextStyleMapper(float f, boolean z, BoardInfo boardInfo) {
        this.size = f;
        this.bold = z;
        this.style = boardInfo;
    }

    @Override
    public final Object i(Object arg) {
        long color;
        // A null argument throws NullPointerException on unboxing.
        int value = (Integer)arg;
        CipherPuzzle cipherPuzzle = CipherPuzzle.INSTANCE;
        if(value == 2) {
            List items = ListKt.items;
            color = ListKt.colorFor(this.size, this.bold);
        }
        else {
            color = this.style.color;
        }
        long defaultColor = Color2.defaultColor;
        // The chosen colour fills both of the first two slots.
        return new StrokeStyle(color, color, defaultColor, null);
    }
}
