package unnamed;

import java.util.List;

public class ColorContrast {
    public static List presets;
    public static float contrastRatio(long p0, long p1) {
        return Color2.contrast(p0, p1);
    }
    public static long shadeForLevel(int p0, long p1, long p2) {
        // Level n of 10 mixes that many tenths of the accent into the surface.
        return Color2.lerp(p2, p1, p0 / 10.0f);
    }
}
