package unnamed;

import java.util.ArrayList;

public class PaletteHolder {
    /**
     * The colours StepFunction2's rotating sweep gradient goes round: the tone of each ListKt hue, the first again at
     * the end so the sweep closes without a seam. GUESS: no file gives the list.
     */
    public static ArrayList colors = new ArrayList();

    static {
        for (Object hue : ListKt.HUES) {
            colors.add(new Color2(ListKt.tone(((Number) hue).floatValue(), false)));
        }
        colors.add(colors.get(0));
    }
}
