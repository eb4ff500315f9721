package unnamed;

import java.util.List;

public class HueColors {
    public static List PALETTE;
    /** The soft fill colour of a hue on a light theme (ListKt.cell). */
    public static long fill(float hue) {
        return ListKt.cell(hue, false);
    }

    /** The strong (edge) colour of a hue (ListKt.tone). */
    public static long shade(float hue, boolean dark) {
        return ListKt.tone(hue, dark);
    }
}
