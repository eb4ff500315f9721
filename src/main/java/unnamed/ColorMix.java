package unnamed;

import java.util.List;

public class ColorMix {
    public static List PALETTE;

    /** percent parts in a hundred of color over base (8 gives a faint tint of color on base). */
    public static long blend(int percent, long color, long base) {
        return Color2.lerp(base, color, percent / 100.0f);
    }
}
